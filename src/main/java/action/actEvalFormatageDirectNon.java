/*
 * Removes the evalFormatageDirect attribute from the selected node only, with no prompt, then
 * refreshes that node's text panel.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalFormatageDirectNon extends AbstractAction
{


	private static final long serialVersionUID = 1L;

	public actEvalFormatageDirectNon()
	{
		this.putValue(Action.NAME, "Supprime évaluer l'absence ou la présence du formatage direct");
		this.putValue(SHORT_DESCRIPTION,"Supprime \u00e9valuer l'absence ou la pr\u00e9sence du formatage direct.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/evalformatagedirectfalsemini.png")));
	}

	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();
		// Child nodes that got this attribute through actEvalFormatageDirectTousLesNodesTrue keep
		// it; only the selected node is changed here.
		nod.supprimeAttribut("evalFormatageDirect");
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
