/*
 * Swing action that removes the evalSautPageColonne attribute from the selected node without a
 * dialog and refreshes its view. actEvalSautPageColonneOui removes the same attribute when it is
 * given a value of zero or less.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalSautPageColonneNon extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalSautPageColonneNon()
	{
		this.putValue(Action.NAME,"Supprime l'évaluation du saut dans le paragraphe");
		this.putValue(Action.SHORT_DESCRIPTION,"Supprime l'évaluation du saut dans le paragraphe.");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/sautpagecolonnefalsemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		ce.supprimeAttribut("evalSautPageColonne");
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
