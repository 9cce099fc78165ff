/*
 * Spreads one evalFormatageDirect score over the style-analysed children of pages. When the
 * selected node is a page, its children accepted by listeDesNodesAnalyseStyle get the score. When
 * it is a structurepage, each of its direct page children is handled the same way. A score of zero
 * or less removes the attribute from those children, and a non-integer changes nothing.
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

import list.listeDesNodesAnalyseStyle;

public class actEvalFormatageDirectTousLesNodesTrue extends AbstractAction
{


	private static final long serialVersionUID = 1L;

	public actEvalFormatageDirectTousLesNodesTrue()
	{
		this.putValue(Action.NAME, "Oui, combien de point?");
		this.putValue(SHORT_DESCRIPTION,"Evaluer la présence ou l'absence du formatage direct.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/truemini.png")));
	}



	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();



		int point=0;
		// The default is read from the selected node's own attribute, not from the children this
		// action writes to.
		if (nod.getAttributs().get("evalFormatageDirect")!=null) point=Integer.valueOf(nod.getAttributs().get("evalFormatageDirect"));
		String saisie=JOptionPane.showInputDialog(null,"Quel est le nombre de point?",point);
		// Only null and the empty string are skipped here; input made of spaces reaches parsing,
		// fails, and lands in the error branch.
		if (saisie!=null && !saisie.isEmpty())
		{
			try {
				point = Integer.valueOf(saisie);
				// Zero or negative removes the attribute from the selected node and, below, from
				// the style-analysed children.
				if (point<=0)
				{
					nod.supprimeAttribut("evalFormatageDirect");

					create.getTextNodeSelect().setText(baliseStyle.balise());
					create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalFormatageDirect</b> a été supprimé.</h2>");

				}

				// Points are never stored on the selected node itself. A node other than page or
				// structurepage gets nothing.
				if (nod.getNomElt().equals("page")) ajouteAttribut(nod,point);
				if (nod.getNomElt().equals("structurepage"))
				{
					for (int i=0;i<nod.getNodes().size();i++)
					{
						if (nod.getNodes().get(i).getNomElt().equals("page")) ajouteAttribut(nod.getNodes().get(i),point);
					}
				}
			} catch (Exception e2) {
				create.getTextNodeSelect().setText(baliseStyle.balise());
				create.getTextNodeSelect().setText("<h2>Erreur la valeur doit être un nombre entier.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		create.getTextNodeSelect().refreshAffichage(nod);
	}

	/**
	 * Walks the direct children of a page node; each child accepted by listeDesNodesAnalyseStyle
	 * gets the score as a string when it is positive, or loses the attribute otherwise.
	 * Grandchildren are not visited.
	 */
	private void ajouteAttribut(node nodePage,Integer point)
	{
		for (int i=0;i<nodePage.getNodes().size();i++)
				{
					if (listeDesNodesAnalyseStyle.isAnalyseStyle(nodePage.getNodes().get(i)))
					{
						if (point>0) nodePage.getNodes().get(i).getAttributs().put("evalFormatageDirect",  String.valueOf(point));
						else nodePage.getNodes().get(i).supprimeAttribut("evalFormatageDirect");
					}
				}
	}
}
