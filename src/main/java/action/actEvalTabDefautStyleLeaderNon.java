/*
 * Swing action that removes the evalTABStyleLeaderDefault attribute from the selected node without
 * prompting and refreshes its view. Unlike actEvalTabDefautStyleLeaderOui, it does no
 * style:leader-text check.
 */
package action;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class actEvalTabDefautStyleLeaderNon extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	public actEvalTabDefautStyleLeaderNon()
	{
		this.putValue(Action.NAME,"Supprime l'évaluation des des caractères de remplissage");
		this.putValue(Action.SHORT_DESCRIPTION,"Supprime l'évaluation des des caractères de remplissage.");
		this.putValue(Action.SMALL_ICON,new ImageIcon(create.class.getResource("/resources/EvalTabDefautStyleLeaderfalsemini.png")));
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		node ce=(node)create.getSelectNode().getUserObject();
	
		ce.supprimeAttribut("evalTABStyleLeaderDefault");
		create.getTextNodeSelect().refreshAffichage(ce);
	}
}
