/*
 * Removes the evalAncrageNumeroAbsoluePage attribute from the selected node, then refreshes that
 * node's text panel so the change shows at once.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalAncrageNumeroAbsoluePageNon extends AbstractAction
{


	private static final long serialVersionUID = 1L;

	public actEvalAncrageNumeroAbsoluePageNon()
	{
		this.putValue(Action.NAME, "Supprime évaluer l'ancrage au numéro absolue de la page");
		this.putValue(SHORT_DESCRIPTION,"Supprime l'évaluation de l'ancrage au numéro absolue de la page.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/evalnumeropageancragefalsemini.png")));
	}

	public void actionPerformed(ActionEvent e)
	{
		node nod=(node)create.getSelectNode().getUserObject();
		// Removal happens with no prompt or check; the refresh below must come after it so the
		// display reflects the node without the attribute.
		nod.supprimeAttribut("evalAncrageNumeroAbsoluePage");
		create.getTextNodeSelect().refreshAffichage(nod);
	}

}
