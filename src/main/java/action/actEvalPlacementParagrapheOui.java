/*
 * Swing action that prompts for an evalPlacement point value. It applies the value to the selected
 * node, or, when that node is a page, to each direct child that
 * listeDesNodesEvalPlacement.isPlacement accepts. The dialog default is read from the selected
 * node itself, so for a page it shows the page's own value, not its children's. Positive input
 * stores the value, and zero or negative input removes the attribute from the same targets with a
 * message. Non-integer text changes nothing, and the view is refreshed afterwards.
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

import list.listeDesNodesEvalPlacement;

public class actEvalPlacementParagrapheOui extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalPlacementParagrapheOui()
	{
		this.putValue(Action.NAME,"Oui, combien de point?");
		this.putValue(Action.SHORT_DESCRIPTION,"Evaluer le placement du node");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evalplacementparagraphetruemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		int point=0;
		// An absent attribute leaves the default at 0. A present one must parse as an integer,
		// because this line is outside the try.
		if (Objects.nonNull(ce.getAttributs().get("evalPlacement")))
		{
			point=Integer.valueOf(ce.getAttributs().get("evalPlacement"));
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
					 // #########################################
					 // S'il s'agit d'une page, on traite tous ses nodes de placement.
					 // #########################################
					 if (ce.getNomElt().equals("page"))
					 {
						 // Entering 3 on a page with two placement children writes "3" on both,
						 // and leaves the other children and the page untouched.
						 for (int i=0;i<ce.getNodes().size();i++)
						{
							 if (listeDesNodesEvalPlacement.isPlacement(ce.getNodes().get(i))==true)
							 {
								 ce.getNodes().get(i).getAttributs().put("evalPlacement",String.valueOf(point));
							 }
						}
					} else ce.getAttributs().put("evalPlacement",String.valueOf(point));
			 	}
			 	else
			 	{
					// The message is set first, and the removal below then runs for both the page
					// and the non-page case.
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalPlacement</b> a été supprimé.</h2>");
					// #########################################
					 // S'il s'agit d'une page, il faut tout supprimer.
					 // #########################################
					 if (ce.getNomElt().equals("page"))
					 {
						 // This uses the same isPlacement test as the store branch, so removal
						 // reaches exactly the children that a positive entry would have written.
						 for (int i=0;i<ce.getNodes().size();i++)
						{
							 if (listeDesNodesEvalPlacement.isPlacement(ce.getNodes().get(i))==true)
							 {
								 ce.getNodes().get(i).supprimeAttribut("evalPlacement");
							 }
						}
					} else ce.supprimeAttribut("evalPlacement");
				}
			}
			catch(Exception  ex )
			{
				// Parse failures land here before any target is written.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}					
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
