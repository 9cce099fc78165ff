/*
 * Prompts for the points awarded for evalFirstChild on the selected node and writes a positive
 * integer into the attribute as a string. Zero or below shows an error and removes the attribute
 * only when listeDesNodesEvalPlacement accepts the node. A non-integer keeps the stored value.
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

import list.listeDesNodesEvalPlacement;

public class actEvalFirstChildTrue extends AbstractAction
{


	private static final long serialVersionUID = 1L;



	public actEvalFirstChildTrue()
	{
		this.putValue(Action.NAME, "Oui, combien de point?");
		this.putValue(SHORT_DESCRIPTION,"Evaluer si le node est le premier enfant.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/evalFirstChildtruemini.png")));
	}


	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();



		int point=0;
		// A stored "0", as written by the reset action, pre-fills the prompt with 0, just like a
		// missing attribute.
		if (nod.getAttributs().get("evalFirstChild")!=null) point=Integer.valueOf(nod.getAttributs().get("evalFirstChild"));

		String saisie=JOptionPane.showInputDialog(null,"Quel est le nombre de point?",point);
		if (saisie!=null && !saisie.isBlank())
		{
			try {
				point = Integer.valueOf(saisie);
				if (point<=0)
				{
					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalFirstChild</b> a été supprimé.</h2>");
					if (listeDesNodesEvalPlacement.isPlacement(nod)) nod.supprimeAttribut("evalFirstChild");
				}else
				{
					// Storing a positive value does not consult listeDesNodesEvalPlacement, so any
					// selected node can receive it.
					nod.getAttributs().put("evalFirstChild", String.valueOf(point));
				}
			} catch (Exception e2) {
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}

		}

		// The refresh runs whether the input was stored, rejected or cancelled.
		create.getTextNodeSelect().refreshAffichage(nod);
	}
}
