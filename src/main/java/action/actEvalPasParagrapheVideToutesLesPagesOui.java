/*
 * Swing action that asks for a point count and copies it as the evalPasParagrapheVide attribute
 * onto each direct "page" child of the selected node, but only when that node is named
 * "structurepage". The value shown in the dialog is read from the selected node itself, not from
 * its pages. Zero or a negative number removes the attribute from those pages and shows a message.
 * Non-integer text changes nothing and shows another message. The node view is refreshed at the
 * end, also after a cancel.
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

public class actEvalPasParagrapheVideToutesLesPagesOui extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalPasParagrapheVideToutesLesPagesOui()
	{
		this.putValue(Action.NAME,"Oui, combien de point?");
		this.putValue(Action.SHORT_DESCRIPTION,"Evaluer l'absence de paragraphe vide");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/truemini.png")));
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
		
		int point=0;
		if (ce.getAttributs().get("evalPasParagrapheVide")!=null)
		{
			// This parse sits outside the try, so a stored value must be an integer string or the
			// action stops before the dialog opens.
			point=Integer.valueOf(ce.getAttributs().get("evalPasParagrapheVide"));
		}
		 
		String saisie=JOptionPane.showInputDialog
		(
				null,
				"Quel est le nombre de point?",
				point
		);
		
		// Cancel returns null and blank text is skipped, so neither one touches any attribute.
		if ((Objects.nonNull(saisie))&&(!saisie.isBlank()))
		{
			try
			{
				point=Integer.valueOf(saisie);
				
				// Zero or below means removal: entering 0 or -3 clears the attribute from each
				// page child.
				if (point<=0)
				{
					// ################################
					// Supprime l'attribut dans les pages.
					// ################################
					if(ce.getNomElt().equals("structurepage"))
					{
						// Only direct children named page are visited. When the selected node is
						// not a structurepage, nothing is removed, but the message still shows.
						for (int i=0;i<ce.getNodes().size();i++)
						{
							if((ce.getNodes().get(i).getNomElt().equals("page")))
							{
								ce.getNodes().get(i).supprimeAttribut("evalPasParagrapheVide");
							}
						}
					}
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalPasParagrapheVide</b> a été supprimé.</h2>");
				}
				else if (ce.getNomElt().equals("structurepage"))
					for (int i=0;i<ce.getNodes().size();i++)
					{
						if((ce.getNodes().get(i).getNomElt().equals("page")))
						{
							// Every page gets the same count: entering 2 stores "2" on each page
							// child, and the selected node's own attribute is left as it was.
							ce.getNodes().get(i).getAttributs().put("evalPasParagrapheVide",String.valueOf(point));
						}
					}
			}
			catch(Exception  ex )
			{
				// Reached when Integer.valueOf rejects text such as "2.5", before any attribute is
				// written.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}					
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
