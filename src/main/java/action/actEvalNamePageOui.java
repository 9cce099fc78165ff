/*
 * Swing action that prompts for an evalNamePage score and applies it according to the selected
 * node's element name. A page receives the attribute directly, while a structurepage hands it to
 * every direct child through ajouteAToutesLesPages. A positive integer sets the value, zero or a
 * negative number removes it and shows an error, and non-integer text changes nothing. Other
 * element names get no attribute change at all.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalNamePageOui extends AbstractAction {
	private static final long serialVersionUID = 1L;

	public actEvalNamePageOui() {
		this.putValue(AbstractAction.NAME, "Oui, combien de point?");
		this.putValue(AbstractAction.SHORT_DESCRIPTION,
				"Evaluer le nom du style de la page");
		this.putValue(AbstractAction.SMALL_ICON, new ImageIcon(create.class
				.getResource("/resources/evalnamepagetruemini.png")));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		node nod = (node) create.getSelectNode()
				.getUserObject();
		// For a structurepage the pre-filled value is read from the structurepage node, not from
		// its pages. It therefore shows 0 unless that node itself carries the attribute.
		int point = 0;
		// Valeur par défaut
		if (nod.getAttributs().get("evalNamePage") != null)
			point = Integer.valueOf(nod.getAttributs().get(
					"evalNamePage"));
		String saisie = JOptionPane.showInputDialog(null,
				"Quel est le nombre de point?", Integer.valueOf(point));
		if (saisie != null && !saisie.isBlank()) {
			try {
				point = Integer.valueOf(saisie);
				if (point <= 0) {
					// Supprime la valeur 0
					if (nod.getNomElt().equals("page"))
						nod.supprimeAttribut("evalNamePage");
					// Supprime la valeur 0
					if (nod.getNomElt().equals("structurepage"))
						ajouteAToutesLesPages(nod, 0);
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect()
							.setText(
									"<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut a été supprimé.<br>evalNamePage=0.</h2>");
				} else { // Enregistre la valeur
					if (nod.getNomElt().equals("page"))
						nod.getAttributs().put("evalNamePage",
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
	 * Works on direct children only. With point 4, every child gets "4". With point 0,
	 * supprimeAttribut drops the attribute from each child, and grandchildren are untouched.
	 */
	private void ajouteAToutesLesPages(node nod, Integer point) {
		for (int i = 0; i < nod.getNodes().size(); i++)
			if (point > 0)
				nod.getNodes().get(i).getAttributs().put(
						"evalNamePage", String.valueOf(point));
			else
				nod.getNodes().get(i).supprimeAttribut("evalNamePage");
	}
}
