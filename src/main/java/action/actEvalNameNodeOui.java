/*
 * Swing action that prompts for a point value and records it as the evalNameNode attribute of the
 * selected tree node. The current value pre-fills the dialog. A positive integer replaces it,
 * while zero or a negative number deletes it and shows an error. Text that is not an integer
 * leaves it untouched. The node panel is redrawn at the end, including after a cancel.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalNameNodeOui extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNameNodeOui() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Evaluer la présence de ce node.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnodetruemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		int point = 0;
		// Valeur par défaut
		if (nod.getAttributs().get("evalNameNode") != null)
			point = Integer.valueOf(nod.getAttributs().get(
					"evalNameNode"));
		String saisie = JOptionPane.showInputDialog(null,
				"Quel est le nombre de point?", Integer.valueOf(point));
		if (saisie != null && !saisie.isBlank()) {
			try {
				point = Integer.valueOf(saisie);
				// For input 0 or -1 the attribute is removed before the error is written. A
				// rejected score therefore also clears any earlier one, rather than keeping it.
				if (point <= 0) {
					nod.supprimeAttribut("evalNameNode");
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect()
							.setText(
									"<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalNameNode</b> a été supprimé.</h2>");
				} else
					nod.getAttributs().put("evalNameNode",
							String.valueOf(point));
			} catch (Exception ex) {
				// Reached for text such as "abc" or a number beyond the int range. Nothing on the
				// node is changed.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect()
						.setText(
								"<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
