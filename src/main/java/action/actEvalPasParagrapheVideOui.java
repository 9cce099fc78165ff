/*
 * Swing action that prompts for a point value and stores it as the evalPasParagrapheVide attribute
 * of the selected tree node. The dialog is pre-filled from the stored value. A positive integer
 * replaces it, while zero or a negative number deletes it and shows an error. Non-integer text
 * leaves it unchanged. The node panel is redrawn at the end, including after a cancel.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalPasParagrapheVideOui extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalPasParagrapheVideOui() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Evaluer l'absence de paragraphe vide");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalpasparagraphevidetruemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		int point = 0;
		// Valeur par défaut
		if (nod.getAttributs().get("evalPasParagrapheVide") != null)
			point = Integer.valueOf(nod.getAttributs().get(
					"evalPasParagrapheVide"));
		String saisie = JOptionPane.showInputDialog(null,
				"Quel est le nombre de point?", Integer.valueOf(point));
		if (saisie != null && !saisie.isBlank()) {
			try {
				point = Integer.valueOf(saisie);
				// Entering 0 or -4 removes the attribute first, then writes the error. A rejected
				// score thus also erases the previous one.
				if (point <= 0) {
					nod.supprimeAttribut("evalPasParagrapheVide");
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect()
							.setText(
									"<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉEIEUR à zéro.<br>Cependant,l'attribut <b>evalPasParagrapheVide</b> a été supprimé.</h2>");
				} else // Met l'attribut
					nod.getAttributs().put("evalPasParagrapheVide",
							String.valueOf(point));
			} catch (Exception ex) {
				// Integer.valueOf rejected the text, for example "1,5" or an empty-looking value
				// with spaces, so the attribute is not modified.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect()
						.setText(
								"<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
