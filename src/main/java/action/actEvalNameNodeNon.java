/*
 * Swing action that deletes the evalNameNode attribute from the node selected in the tree and then
 * redraws that node's panel, without asking anything.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class actEvalNameNodeNon extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNameNodeNon() {
		this.putValue(AbstractAction.NAME,
				"Supprime l'évaluation de la présence du node");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Supprime l'évaluation de la présence du node.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnodefalsemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		// No element-name check is made, so any selected node loses the attribute. A node without
		// it is just redrawn.
		nod.supprimeAttribut("evalNameNode");
		create.getTextNodeSelect().refreshAffichage(nod);

	}
}
