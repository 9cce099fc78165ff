/*
 * Swing action that removes the evalPiedPageActive attribute from the selected node without
 * prompting, then refreshes that node's view. Unlike actEvalPiedPageActive, which keeps "0" for
 * non-positive input, it drops the attribute entirely.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalPiedPageActiveNon extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalPiedPageActiveNon()
	{
		this.putValue(Action.NAME,"Supprime pied page active");
		this.putValue(Action.SHORT_DESCRIPTION,"Supprime l'évaluation de l'activation du pied de page.");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evalPiedPageActivefalsemini.png")));
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
		
		ce.supprimeAttribut("evalPiedPageActive");		
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
