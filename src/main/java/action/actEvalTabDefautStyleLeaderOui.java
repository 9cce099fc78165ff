/*
 * Swing action that sets the evalTABStyleLeaderDefault point value on the selected node, but only
 * when the node lacks a style:leader-text attribute. It prompts with the stored value or 0.
 * Positive input is stored as text, zero or negative input removes the attribute with a message,
 * and non-integer text keeps it with another message. If style:leader-text is present, only an
 * information dialog is shown and the view is not refreshed.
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

public class actEvalTabDefautStyleLeaderOui extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalTabDefautStyleLeaderOui()
	{
		this.putValue(Action.NAME,"Oui, combien de point?");
		this.putValue(Action.SHORT_DESCRIPTION,"Evaluer les caractères de remplissage par défaut de la tab.");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/EvalTabDefautStyleLeadertruemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		int point=0;
		if (Objects.nonNull(ce.getAttributs().get("evalTABStyleLeaderDefault")))
		{
			// This is parsed outside the try and before the style:leader-text check, so the stored
			// text must be an integer.
			point=Integer.valueOf(ce.getAttributs().get("evalTABStyleLeaderDefault"));
		}
		
		// Any non-null style:leader-text value blocks the prompt and leads to the message in the
		// else branch.
		if (ce.getAttributs().get("style:leader-text")==null)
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
					 
					 // Entering 2 stores "2"; entering 0 or -2 removes the attribute.
					 if (point>0)
					 {
						ce.getAttributs().put("evalTABStyleLeaderDefault",String.valueOf(point));
					 }
					 else
					 {
						ce.supprimeAttribut("evalTABStyleLeaderDefault");
						create.getTextNodeSelect().setText(baliseStyle.balise());
						create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalTABStyleLeaderDefault</b> a été supprimé.</h2>");
					 }
				}
				catch(Exception  ex )
				{
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
				}
			}					
			// This runs after a cancel, blank input or any entry, but only in the branch where the
			// prompt was allowed.
			create.getTextNodeSelect().refreshAffichage(ce);
		}
		else JOptionPane.showMessageDialog(null,"Il y a déjà un autre remplissage de caractère dans cette tabulation.");
	}
}
