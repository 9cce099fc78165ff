/*
 * Swing action that drops the evalPiedPagePasActive attribute from the selected node with no
 * prompt and refreshes its view. It acts only on that node, never on its children.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalPiedPagePasActiveNon extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalPiedPagePasActiveNon()
	{
		this.putValue(Action.NAME,"Supprime pied page pas active");
		this.putValue(Action.SHORT_DESCRIPTION,"Supprime l'évaluation de la non activation du pied de page.");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evalPiedPagePasActivefalsemini.png")));
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();		
		ce.supprimeAttribut("evalPiedPagePasActive");		
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
