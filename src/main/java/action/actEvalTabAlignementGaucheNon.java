/*
 * Swing action that removes the evalTABAlignementAGauche attribute from the selected node and
 * refreshes its view. Unlike actEvalTabAlignementGaucheOui, it does not check style:type before
 * doing so.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalTabAlignementGaucheNon extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalTabAlignementGaucheNon()
	{
		this.putValue(Action.NAME,"Supprime évaluation de l'alignement à gauche de la tabulation");
		this.putValue(Action.SHORT_DESCRIPTION,"Supprime évaluation de l'alignement à gauche de la tabulation.");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/evaltabalgngauchefalsemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		ce.supprimeAttribut("evalTABAlignementAGauche");
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
