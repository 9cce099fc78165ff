/*
 * Swing action that removes evalNumeroAbsoluePage from the selected node when it is a page
 * element, or from each direct child of a structurepage element. Nodes with other names are left
 * as they are before the panel is refreshed.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class actEvalNumeroAbsoluePageNon extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNumeroAbsoluePageNon() {
		this.putValue(AbstractAction.NAME,
				"Supprime évaluer le numéro absolue de la page");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Supprime l'évaluation du numéro absolue de la page.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnumeroabsoluepagefalsemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		if (nod.getNomElt().equals("page"))
			nod.getAttributs().remove("evalNumeroAbsoluePage");
		// The structurepage's own attributes are not touched; only its direct children lose the
		// key.
		if (nod.getNomElt().equals("structurepage"))
			for (int i = 0; i < nod.getNodes().size(); i++)
				nod.getNodes().get(i).getAttributs().remove(
						"evalNumeroAbsoluePage");
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
