/*
 * Opens a content-evaluation window for the node selected in the tree, bound to Shift+A and shown
 * with a small icon. The action reads the selected tree entry's user object as a node and acts
 * only when listeDesNodesAllContent accepts it.
 */
package action;

import cXML.node;

import fenetres.allContent;
import fenetres.create;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import list.listeDesNodesAllContent;

public class actAllContent extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	public actAllContent()
	{
		this.putValue(Action.NAME, "Evaluer le contenu du node");
		this.putValue(SHORT_DESCRIPTION,"Evaluer le contenu du node (SHIFT+A)");
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/allcontentmini.png")));
		this.putValue(ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.SHIFT_DOWN_MASK));
		this.putValue(Action.LARGE_ICON_KEY,new ImageIcon(create.class.getResource("/resources/allcontentmini.png")));


	}

	public void actionPerformed(ActionEvent e)
	{
		// The tree selection must be non-null and must hold a node as its user object, otherwise
		// this cast or call fails.
		node nod=(node)create.getSelectNode().getUserObject();

		if (listeDesNodesAllContent.isAllContent(nod))
		{

		new allContent (nod,create.getTextNodeSelect(),false);
		}

	}
}
