/*
 * Swing action that prompts for an evalNumeroAbsoluePage score and routes it by element name. A
 * page stores it on itself, while a structurepage spreads it to every direct child via
 * ajouteAToutesLesPages. A positive integer sets the score, while zero or a negative number
 * removes it and displays an error. Text that is not an integer modifies nothing, and neither does
 * any element name other than page or structurepage. The node panel is refreshed last.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalNumeroAbsoluePageOui extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNumeroAbsoluePageOui() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Evaluer le numéro absolue de la page");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnumeroabsoluepagetruemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		// For a structurepage the dialog is pre-filled from the structurepage's own attribute. It
		// shows 0 unless that node holds one, even if its pages do.
		int point = 0;
		// Valeur par défaut
		if (nod.getAttributs().get("evalNumeroAbsoluePage") != null)
			point = Integer.valueOf(nod.getAttributs().get(
					"evalNumeroAbsoluePage"));
		String saisie = JOptionPane.showInputDialog(null,
				"Quel est le nombre de point?", Integer.valueOf(point));
		if (saisie != null && !saisie.isBlank()) {
			try {
				point = Integer.valueOf(saisie);
				if (point <= 0) {
					if (nod.getNomElt().equals("page"))
						nod.supprimeAttribut("evalNumeroAbsoluePage");
					if (nod.getNomElt().equals("structurepage"))
						ajouteAToutesLesPages(nod, 0);
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect()
							.setText(
									"<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalNumeroAbsoluePage</b> a été supprimé.</h2>");
				} else {
					if (nod.getNomElt().equals("page"))
						nod.getAttributs().put("evalNumeroAbsoluePage",
								String.valueOf(point));
					if (nod.getNomElt().equals("structurepage"))
						ajouteAToutesLesPages(nod, point);
				}
			} catch (Exception ex) {
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect()
						.setText(
								"<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}

	/**
	 * The point value decides between writing and deleting. With 2, each direct child gets "2".
	 * With 0, each child loses evalNumeroAbsoluePage. Deeper descendants are never visited.
	 */
	private void ajouteAToutesLesPages(node nod, Integer point) {
		for (int i = 0; i < nod.getNodes().size(); i++)
			if (point > 0)
				nod.getNodes().get(i).getAttributs().put(
						"evalNumeroAbsoluePage", String.valueOf(point));
			else
				nod.getNodes().get(i).supprimeAttribut("evalNumeroAbsoluePage");
	}
}
