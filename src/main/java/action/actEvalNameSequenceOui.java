/*
 * Swing action that asks for a point value and stores it as the evalNameSequence attribute of the
 * selected tree node. The dialog starts from the value already stored. A positive integer is saved
 * as text, a zero or negative number removes the attribute with an error message, and non-integer
 * input keeps it. The node panel is redrawn at the end.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalNameSequenceOui extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNameSequenceOui() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Evaluer le nom de la séquence");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/truemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		int point = 0;
		// Valeur par défaut
		if (nod.getAttributs().get("evalNameSequence") != null)
			point = Integer.valueOf(nod.getAttributs().get(
					"evalNameSequence"));
		String saisie = JOptionPane.showInputDialog(null,
				"Quel est le nombre de point?", Integer.valueOf(point));
		if (saisie != null && !saisie.isBlank()) {
			try {
				point = Integer.valueOf(saisie);
				// Input 0 or -3 clears evalNameSequence before the error is shown. A new positive
				// entry is then needed to restore a score.
				if (point <= 0) {
					nod.supprimeAttribut("evalNameSequence");
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect()
							.setText(
									"<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalNameSequence</b> a été supprimé.</h2>");
				} else
					nod.getAttributs().put("evalNameSequence",
							String.valueOf(point));
			} catch (Exception ex) {
				// Non-integer text ends here, and the attribute keeps its previous value.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect()
						.setText(
								"<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
