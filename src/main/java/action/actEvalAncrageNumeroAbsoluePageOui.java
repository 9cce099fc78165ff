/*
 * Asks for a point count and stores it on the selected node as the evalAncrageNumeroAbsoluePage
 * attribute, as a decimal string. A positive integer is stored, zero or a negative number removes
 * the attribute, and non-numeric input leaves it unchanged. Every path ends with a refresh of the
 * node's text panel.
 */
package action;

import cXML.node;

import fenetres.baliseStyle;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actEvalAncrageNumeroAbsoluePageOui extends AbstractAction
{


	private static final long serialVersionUID = 1L;

	public actEvalAncrageNumeroAbsoluePageOui()
	{
		this.putValue(Action.NAME, "Oui, combien de point?");
		this.putValue(SHORT_DESCRIPTION,"Evaluer l'ancrage au numéro absolue de la page");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/evalnumeropageancragetruemini.png")));
	}


	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();



		int point=0;
		// The current value, or 0 when the attribute is absent, pre-fills the dialog so the user
		// edits the existing score.
		if (nod.getAttributs().get("evalAncrageNumeroAbsoluePage")!=null) point=Integer.valueOf(nod.getAttributs().get("evalAncrageNumeroAbsoluePage"));
		String saisie=JOptionPane.showInputDialog(null,"Quel est le nombre de point?",point);
		// A cancelled dialog returns null, and blank input is ignored, so both leave the attribute
		// untouched.
		if (saisie!=null && !saisie.isBlank())
		{
			try {
				point = Integer.valueOf(saisie);
				if (point<=0)
				{
					nod.supprimeAttribut("evalAncrageNumeroAbsoluePage");
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalAncrageNumeroAbsoluePage</b> a été supprimé.</h2>");
				}else
				{
					nod.getAttributs().put("evalAncrageNumeroAbsoluePage", String.valueOf(point));
				}
			} catch (Exception e2) {
				// Parsing errors, for example "abc" or "2.5", land here and the attribute keeps
				// its previous value.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}

		}

		create.getTextNodeSelect().refreshAffichage(nod);

	}

}
