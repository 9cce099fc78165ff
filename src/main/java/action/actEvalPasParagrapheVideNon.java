/*
 * Swing action that deletes the evalPasParagrapheVide attribute from the selected tree node and
 * redraws its panel, with no prompt.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class actEvalPasParagrapheVideNon extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalPasParagrapheVideNon() {
		this.putValue(AbstractAction.NAME,
				"Supprime l'évaluation de l'absence de paragraphe vide dans la page.");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Supprime l'évaluation de l'absence de paragraphe vide dans la page.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalpasparagraphevidefalsemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		// Applied whatever the element name. A node without the attribute is simply redrawn.
		nod.supprimeAttribut("evalPasParagrapheVide");
		create.getTextNodeSelect().refreshAffichage(nod);
	}

}
