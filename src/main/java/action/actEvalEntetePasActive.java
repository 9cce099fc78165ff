/*
 * Sets the points awarded for evalEntetePasActive on the selected node through an input dialog. A
 * valid positive integer is written as a string into the node's attribute map, and zero or below
 * deletes the attribute. Unparsable text keeps the old value, and the text panel shows an error
 * message.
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

public class actEvalEntetePasActive extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	public actEvalEntetePasActive()
	{
		this.putValue(Action.NAME, "Oui, combien de point?");
		this.putValue(SHORT_DESCRIPTION,"Evaluer la non activation de l'en-tête.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/actEvalEntetePasActivetruemini.png")));
	}


	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();

		int point=0;
		// Pre-fills the prompt with the current score, or with 0 if none is stored.
		if (nod.getAttributs().get("evalEntetePasActive")!=null) point=Integer.valueOf(nod.getAttributs().get("evalEntetePasActive"));
		String saisie=JOptionPane.showInputDialog(null,"Quel est le nombre de point?",point);
		// Null means the dialog was cancelled, and whitespace-only text is treated the same way.
		if (saisie!=null && !saisie.isBlank())
		{
			try {
				point = Integer.valueOf(saisie);
				if (point<=0)
				{
					nod.supprimeAttribut("evalEntetePasActive");

					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalEntetePasActive</b> a été supprimé.</h2>");
				}else
				{
					nod.getAttributs().put("evalEntetePasActive", String.valueOf(point));
				}
			} catch (Exception e2) {

				// For input such as "dix", Integer.valueOf throws and this branch keeps the
				// attribute unchanged.
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
