/*
 * Swing action that asks how many points to give through the evalLastChild attribute of the node
 * selected in the tree. It reads the node from create.getSelectNode() and pre-fills an input
 * dialog with the current score. Depending on the reply, it then stores, removes or keeps the
 * attribute. It ends by redrawing the node panel, including when the dialog is cancelled.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import list.listeDesNodesEvalPlacement;

public class actEvalLastChildTrue extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalLastChildTrue() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(
				AbstractAction.SHORT_DESCRIPTION,
				"Evaluer si le node est le dernier enfant.");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalLastChildtruemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		// With no attribute the dialog shows 0. A stored "3" pre-fills 3 instead.
		int point = 0;
		// Valeur par défaut
		if (nod.getAttributs().get("evalLastChild") != null)
			point = Integer.valueOf(nod.getAttributs().get(
					"evalLastChild"));
		String saisie = JOptionPane.showInputDialog(null,
				"Quel est le nombre de point?", Integer.valueOf(point));
		// Cancel returns null and blank text is skipped, so in both cases the attribute stays as
		// it was.
		if (saisie != null && !saisie.isBlank()) {
			try {
				point = Integer.valueOf(saisie);
				// A score of 0 or -2 is never stored and the error text replaces the panel. The
				// attribute is removed only when listeDesNodesEvalPlacement.isPlacement accepts
				// the node.
				if (point <= 0) {
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect()
							.setText(
									"<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalLastChild</b> a été supprimé.</h2>");
					if (listeDesNodesEvalPlacement.isPlacement(nod))
						nod.supprimeAttribut("evalLastChild");
				} else
					nod.getAttributs().put("evalLastChild",
							String.valueOf(point));
			} catch (Exception ex) {
				// Integer.valueOf rejected the text, for example "2.5" or " 4" with a space, so
				// the attribute keeps its previous value.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect()
						.setText(
								"<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
