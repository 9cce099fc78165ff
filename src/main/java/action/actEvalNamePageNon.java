/*
 * Swing action that clears evalNamePage from the selected node itself when its element name is
 * page, or from each direct child when it is structurepage. Any other element name leaves the tree
 * unchanged, and the panel is refreshed afterwards.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class actEvalNamePageNon extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNamePageNon() {
		this.putValue(AbstractAction.NAME,
				"Supprime évaluer le nom du style de la page");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Supprime l'évaluation du nom du style de la page.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnamepagefalsemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		if (nod.getNomElt().equals("page"))
			nod.getAttributs().remove("evalNamePage");

		// Only direct children are cleared here; the structurepage node keeps its own attributes.
		if (nod.getNomElt().equals("structurepage"))
			for (int i = 0; i < nod.getNodes().size(); i++)
				nod.getNodes().get(i).getAttributs().remove(
						"evalNamePage");
		create.getTextNodeSelect().refreshAffichage(nod);

	}

}
