/*
 * Swing action that prompts for the evalPiedPagePasActive point value on the selected node,
 * showing the stored value or 0 as the default. Positive input is stored as text. Zero or negative
 * input removes the attribute and shows a message. Non-integer text keeps the attribute and shows
 * another message. Cancel or blank input skips all changes, and the view is refreshed in each of
 * these cases.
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

public class actEvalPiedPagePasActive extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalPiedPagePasActive()
	{
		this.putValue(Action.NAME,"Oui, combien de point?");
		this.putValue(Action.SHORT_DESCRIPTION,"Evaluer la non activation du pied de page");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evalPiedPagePasActivetruemini.png")));
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
		
		int point=0;
		if (ce.getAttributs().get("evalPiedPagePasActive")!=null)
		{
		        // This is parsed outside the try, so a stored non-integer value stops the action
		        // before the dialog opens.
		        point=Integer.valueOf(ce.getAttributs().get("evalPiedPagePasActive"));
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
				if (point>0)
				{
					ce.getAttributs().put("evalPiedPagePasActive",String.valueOf(point));
				}
				else
				{
					// actEvalPiedPageActive keeps the attribute at "0" for this same input,
					// whereas this action removes it.
					ce.supprimeAttribut("evalPiedPagePasActive");
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalPiedPagePasActive</b> a été supprimé.</h2>");
				}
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
