/*
 * Resets the evalLastChild score of the selected node to "0" rather than removing it, then
 * refreshes the node's text panel.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

import list.listeDesNodesEvalPlacement;

public class actEvalLastChildFalse extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalLastChildFalse()
	{
		this.putValue(Action.NAME, "Supprimer évaluer le node est le dernier enfant.");
		this.putValue(SHORT_DESCRIPTION,"Supprime l'évaluation du dernier enfant.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/evalLastChildfalsemini.png")));
	}



	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();
		// The reset applies only when listeDesNodesEvalPlacement accepts the node; other nodes
		// keep their attribute, yet the panel is refreshed anyway.
		if (listeDesNodesEvalPlacement.isPlacement(nod)) nod.getAttributs().put("evalLastChild", "0");
		create.getTextNodeSelect().refreshAffichage(nod);
	}


}
