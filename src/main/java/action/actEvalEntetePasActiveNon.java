/*
 * Clears the evalEntetePasActive score from the selected node, with no prompt, and redraws its
 * text panel.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalEntetePasActiveNon extends AbstractAction
{


	private static final long serialVersionUID = 1L;

	public actEvalEntetePasActiveNon()
	{
		this.putValue(Action.NAME, "Supprime l'évaluation de la non activation de l'en-tête.");
		this.putValue(SHORT_DESCRIPTION,"Supprime l'évaluation de la non activation de l'en-tête.");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/actEvalEntetePasActivefalsemini.png")));
	}


	public void actionPerformed(ActionEvent e)
	{

		node nod=(node)create.getSelectNode().getUserObject();
		// Unlike the prompting action for this attribute, this removes it directly, whatever value
		// it held. The refresh must follow so the panel shows the updated node.
		nod.supprimeAttribut("evalEntetePasActive");
		create.getTextNodeSelect().refreshAffichage(nod);
	}


}
