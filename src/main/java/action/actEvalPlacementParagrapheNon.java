/*
 * Swing action that sets evalPlacement to "0" without prompting. When the selected node is a page,
 * the value goes on each child for which listeDesNodesEvalPlacement.isPlacement returns true;
 * otherwise it goes on the selected node itself. The attribute is kept with value 0 rather than
 * removed, and the view is refreshed.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

import list.listeDesNodesEvalPlacement;

public class actEvalPlacementParagrapheNon extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalPlacementParagrapheNon()
	{
		this.putValue(Action.NAME,"Supprimer évaluer le placement du paragraphes");
		this.putValue(Action.SHORT_DESCRIPTION,"Supprime l'évaluation du placement du node");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evalplacementparagraphefalsemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		// #########################################
		// S'il s'agit d'une page, on traite tous ses nodes de placement.
		// #########################################
		if (ce.getNomElt().equals("page"))
		{
			// Only direct children are checked, and the page's own evalPlacement attribute is not
			// written.
			for (int i=0;i<ce.getNodes().size();i++)
			{
				if (listeDesNodesEvalPlacement.isPlacement(ce.getNodes().get(i))==true)
				{
					ce.getNodes().get(i).getAttributs().put("evalPlacement",String.valueOf(0));
				}
			}
		} else ce.getAttributs().put("evalPlacement",String.valueOf(0));
		
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
