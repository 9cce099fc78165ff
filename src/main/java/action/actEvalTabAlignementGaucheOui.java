/*
 * Swing action that sets the evalTABAlignementAGauche point value on the selected node, but only
 * when the node has no style:type attribute. In that case it prompts with the stored value or 0
 * and stores positive input. It removes the attribute for zero or negative input and leaves it for
 * non-integer text, showing a message in both of those cases. When style:type exists, only an
 * information dialog appears and the view is not refreshed.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;
import java.util.Objects;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalTabAlignementGaucheOui extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalTabAlignementGaucheOui()
	{
		this.putValue(Action.NAME,"Oui, combien de point?");
		this.putValue(Action.SHORT_DESCRIPTION,"Evaluer l'alignement à gauche de la tabulation");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evaltabalgngauchetruemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		int point=0;
		if (Objects.nonNull(ce.getAttributs().get("evalTABAlignementAGauche")))
		{
			// This is read before the style:type check, so a non-integer stored value fails even
			// when no dialog would follow.
			point=Integer.valueOf(ce.getAttributs().get("evalTABAlignementAGauche"));
		}
		
		// Any non-null style:type blocks the prompt entirely, and the node only gets the message
		// in the else branch.
		if (ce.getAttributs().get("style:type")==null)
		{
			String saisie=JOptionPane.showInputDialog
			(
				null,
				"Quel est le nombre de point?",
					point
			);
					
			if ((Objects.nonNull(saisie))&&(!saisie.isBlank()))
			{
				try			
				{
					 point=Integer.valueOf(saisie); 
					 
					 if (point<=0)
					 {
						ce.supprimeAttribut("evalTABAlignementAGauche");
						create.getTextNodeSelect().setText(baliseStyle.balise());
						create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalTABAlignementAGauche</b> a été supprimé.</h2>");
					 }
					else if (point>0) ce.getAttributs().put("evalTABAlignementAGauche",String.valueOf(point));
				}
				catch(Exception  ex )
				{
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
				}
			}					
			// The refresh sits inside the guarded branch. It runs after a cancel, blank text or
			// any entry, but not when style:type is present.
			create.getTextNodeSelect().refreshAffichage(ce);
		}
		else JOptionPane.showMessageDialog(null,"Il y a un autre alignement dans cette tabulation.");
	}
}
