/*
 * Swing action that prompts for the evalPiedPageActive point value on the selected node,
 * pre-filled with the stored value or 0. A positive integer is stored as text. Zero or a negative
 * number stores "0" instead of removing the attribute, and shows a message. Non-integer text
 * leaves the attribute unchanged with another message. Cancel or blank input changes nothing, and
 * the view is refreshed afterwards.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalPiedPageActive extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalPiedPageActive()
	{
		putValue(Action.NAME,"Oui, combien de point?");
		putValue(Action.SHORT_DESCRIPTION,"Evaluer l'activation du pied de page");
		putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evalPiedPageActivetruemini.png")));
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
		
		int point=0;
		// A missing attribute shows 0 in the dialog. A stored value must parse as an integer,
		// since this line is outside the try.
		if (ce.getAttributs().get("evalPiedPageActive")!=null) point=Integer.valueOf(ce.getAttributs().get("evalPiedPageActive"));
		String saisie=JOptionPane.showInputDialog
		(
			null,
				"Quel est le nombre de point?",
		       point
		);
		if ((saisie!=null) && (!saisie.isBlank()))
		{			
			try
			{
				point=Integer.valueOf(saisie);
				// Entering 5 stores "5". Entering -1 goes to the else branch and stores "0".
				if (point>0) {ce.getAttributs().put("evalPiedPageActive",String.valueOf(point));}
				else
				{
					// ### Point par défaut = zéro.
					ce.getAttributs().put("evalPiedPageActive",String.valueOf(0));
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF supérieur à zéro.<br>Cependant,la valeur a été modifiée.<br>evalPiedPageActive=0.</h2>");
				}
			}
			catch(Exception  ex )
			{
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}					
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
