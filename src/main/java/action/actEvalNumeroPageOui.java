/*
 * Swing action that asks for an evalNumeroPage score and applies it by element name. A page gets
 * the attribute directly, while a structurepage copies it to every direct child through
 * ajouteAToutesLesPages. A positive integer sets the score, zero or a negative number removes it
 * and shows an error, and text that is not an integer leaves everything as it was. Nodes with
 * other names are not modified.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalNumeroPageOui extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNumeroPageOui() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Evaluer la pagination (num. page)");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnumeropagetruemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		// A structurepage is pre-filled from its own attribute rather than from its pages, so it
		// usually shows 0.
		int point = 0;
		// Valeur par défaut
		if (nod.getAttributs().get("evalNumeroPage") != null)
			point = Integer.valueOf(nod.getAttributs().get(
					"evalNumeroPage"));
		String saisie = JOptionPane.showInputDialog(null,
				"Quel est le nombre de point?", Integer.valueOf(point));
		if (saisie != null && !saisie.isBlank()) {
			try {
				point = Integer.valueOf(saisie);
				if (point <= 0) {
					if (nod.getNomElt().equals("page"))
						nod.supprimeAttribut("evalNumeroPage");
					if (nod.getNomElt().equals("structurepage"))
						ajouteAToutesLesPages(nod, 0);
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect()
							.setText(
									"<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalNumeroPage</b> a été supprimé.</h2>");
				} else {
					if (nod.getNomElt().equals("page"))
						nod.getAttributs().put("evalNumeroPage",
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
	 * With point 5, every direct child receives "5". With point 0, supprimeAttribut removes
	 * evalNumeroPage from each child. Only one level below the node is visited.
	 */
	private void ajouteAToutesLesPages(node nod, Integer point) {
		for (int i = 0; i < nod.getNodes().size(); i++)
			if (point > 0)
				nod.getNodes().get(i).getAttributs().put(
						"evalNumeroPage", String.valueOf(point));
			else
				nod.getNodes().get(i).supprimeAttribut("evalNumeroPage");
	}
}
