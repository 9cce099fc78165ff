/*
 * Asks for a point count and records it as the evalFormatageDirect attribute of the selected node.
 * For example, typing 4 stores "4", typing 0 deletes the attribute and shows an error, and typing
 * "x" shows an error and keeps the previous value. The node's display is refreshed afterwards in
 * every case.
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

public class actEvalFormatageDirectOui extends AbstractAction
{


	private static final long serialVersionUID = 1L;

	public actEvalFormatageDirectOui()
	{
		this.putValue(Action.NAME, "Oui, combien de point?");
		this.putValue(SHORT_DESCRIPTION,"Evaluer la présence ou l'absence du formatage direct.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/evalformatagedirecttruemini.png")));
	}


	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();



		int point=0;
		// Pre-fills the prompt from the existing attribute, or with 0 when it is absent.
		if (nod.getAttributs().get("evalFormatageDirect")!=null) point=Integer.valueOf(nod.getAttributs().get("evalFormatageDirect"));
		String saisie=JOptionPane.showInputDialog(null,"Quel est le nombre de point?",point);
		// Cancel (null) or whitespace-only input skips parsing and changes nothing.
		if (saisie!=null && !saisie.isBlank())
		{
			try
			{
				point = Integer.valueOf(saisie);
				// Only values of 1 or more are kept, matching the error text shown otherwise.
				if (point<=0)
				{
					nod.supprimeAttribut("evalFormatageDirect");

					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalFormatageDirect</b> a été supprimé.</h2>");

				}else
				{
					nod.getAttributs().put("evalFormatageDirect", String.valueOf(point));
				}
			}
			catch (Exception e2)
			{

				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
