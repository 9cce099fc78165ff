/*
 * Drops the evalEnteteActive attribute from the node selected in the tree, with no confirmation,
 * then refreshes that node's text panel.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalEnteteActiveNon extends AbstractAction
{


	private static final long serialVersionUID = 1L;


	public actEvalEnteteActiveNon()
	{
		this.putValue(Action.NAME, "Supprime evaluation de l'activation de l'en-tête.");
		this.putValue(SHORT_DESCRIPTION,"Supprime l'évaluation de l'activation de l'en-tête.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/actEvalEnteteActivefalsemini.png")));

	}

	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();
		// The node is taken from the current selection, so a tree selection must exist when the
		// action fires.
		nod.supprimeAttribut("evalEnteteActive");
		create.getTextNodeSelect().refreshAffichage(nod);
	}

}
