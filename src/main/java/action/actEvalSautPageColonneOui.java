/*
 * Swing action that asks for the evalSautPageColonne point count on the selected node, pre-filled
 * with the stored value or 0. Zero or negative input removes the attribute and shows a message.
 * Positive input is stored as text. Non-integer text leaves the attribute unchanged with an error
 * message. Cancel and blank input change nothing, and the view is refreshed in each case.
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

public class actEvalSautPageColonneOui extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalSautPageColonneOui()
	{
		this.putValue(Action.NAME,"Oui, combien de point?");
		this.putValue(Action.SHORT_DESCRIPTION,"Evaluer le saut de page ou de colonne.");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/sautpagecolonnetruemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		int point=0;
		if (Objects.nonNull(ce.getAttributs().get("evalSautPageColonne")))
		{
			// The stored text must be an integer string, since a parse failure here is not caught.
			point=Integer.valueOf(ce.getAttributs().get("evalSautPageColonne"));
		}
		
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
				 
				 // Entering 0 removes the attribute; entering 4 stores "4".
				 if (point<=0)
				 {
					ce.supprimeAttribut("evalSautPageColonne");
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalSautPageColonne</b> a été supprimé.</h2>");
				 }
				 else if (point>0) ce.getAttributs().put("evalSautPageColonne",String.valueOf(point));
			}
			catch(Exception  ex )
			{
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}					
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
