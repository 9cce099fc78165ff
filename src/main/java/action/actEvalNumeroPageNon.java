/*
 * Swing action that drops evalNumeroPage from the selected page node, or from each direct child of
 * a selected structurepage node. Other element names cause no change before the panel is redrawn.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class actEvalNumeroPageNon extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNumeroPageNon() {
		this.putValue(AbstractAction.NAME,
				"Supprime évaluer le numéro de la page");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Supprime l'évaluation de la pagination (num. page).");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnumeropagefalsemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		if (nod.getNomElt().equals("page"))
			nod.getAttributs().remove("evalNumeroPage");
		// Only the immediate children are cleared, not the structurepage node itself.
		if (nod.getNomElt().equals("structurepage"))
			for (int i = 0; i < nod.getNodes().size(); i++)
				nod.getNodes().get(i).getAttributs().remove(
						"evalNumeroPage");
		create.getTextNodeSelect().refreshAffichage(nod);
	}

}
