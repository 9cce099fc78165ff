package fenetres;

import cXML.node;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Démarre le programme sur une copie de l'exemple et le pilote comme l'utilisateur : choisir un
 * node, cliquer une entrée de menu, répondre aux dialogues.
 */
public abstract class fenetreOuverte
{
	@Rule
	public TemporaryFolder dossier=new TemporaryFolder();

	protected File fichier;

	@Before
	public void ouvreExemple() throws Exception
	{
		fichier=dossier.newFile("sujet.xml");
		Files.copy(Paths.get("exemple/sujet.xml"),fichier.toPath(),StandardCopyOption.REPLACE_EXISTING);
		demarre(fichier.getPath());
	}

	@After
	public void ferme() throws Exception
	{
		edt(()->
		{
			for (Window w:Window.getWindows()) w.dispose();
		});
	}

	protected void demarre(String... args) throws Exception
	{
		ferme();
		create.main(args);
		edt(()->{});
	}

	protected static void edt(Runnable r) throws Exception
	{
		SwingUtilities.invokeAndWait(r);
	}

	protected static create fenetre()
	{
		for (Frame f:Frame.getFrames()) if (f instanceof create && f.isShowing()) return (create)f;
		throw new AssertionError("pas de fenêtre");
	}

	protected static <T> List<T> composants(Container c,Class<T> type)
	{
		List<T> trouves=new ArrayList<T>();
		for (Component enfant:c.getComponents())
		{
			if (type.isInstance(enfant)) trouves.add(type.cast(enfant));
			if (enfant instanceof Container) trouves.addAll(composants((Container)enfant,type));
		}
		return trouves;
	}

	/**
	 * Choisit le node au bout du chemin de noms d'éléments ; "page#1" est la deuxième page.
	 */
	protected node selectionne(String... chemin) throws Exception
	{
		edt(()->
		{
			JTree arbre=composants(fenetre().getContentPane(),JTree.class).get(0);
			DefaultMutableTreeNode branche=(DefaultMutableTreeNode)arbre.getModel().getRoot();
			for (String pas:chemin)
			{
				String[] nomRang=(pas+"#0").split("#");
				int rang=Integer.parseInt(nomRang[1]);
				for (int i=0;i<branche.getChildCount();i++)
				{
					DefaultMutableTreeNode enfant=(DefaultMutableTreeNode)branche.getChildAt(i);
					if (enfant.toString().equals(nomRang[0]) && rang--==0)
					{
						branche=enfant;
						break;
					}
				}
			}
			arbre.setSelectionPath(new TreePath(branche.getPath()));
		});
		return (node)create.getSelectNode().getUserObject();
	}

	/**
	 * Clique l'entrée du menu "Evaluer" qui porte cette action ; un dialogue peut s'ouvrir.
	 */
	protected void clique(Class<?> action) throws Exception
	{
		JMenuItem entree=entree(fenetre().getJMenuBar().getMenu(1),action);
		SwingUtilities.invokeLater(entree::doClick);
	}

	private static JMenuItem entree(JMenu menu,Class<?> action)
	{
		for (Component c:menu.getMenuComponents())
		{
			JMenuItem entree=c instanceof JMenu ? entree((JMenu)c,action) : (JMenuItem)c;
			if (entree!=null && action.isInstance(entree.getAction())) return entree;
		}
		return null;
	}

	/**
	 * Clique une entrée sans dialogue et attend qu'elle ait fini.
	 */
	protected void cliqueNon(Class<?> action) throws Exception
	{
		clique(action);
		edt(()->{});
	}

	/**
	 * Répond au dialogue qui demande les points ; null l'annule.
	 */
	protected void repond(String saisie) throws Exception
	{
		JOptionPane dialogue=attends(JOptionPane.class);
		edt(()->
		{
			if (saisie!=null) composants(dialogue,JTextField.class).get(0).setText(saisie);
			composants(dialogue,JButton.class).get(saisie!=null ? 0 : 1).doClick();
		});
		edt(()->{});
	}

	/**
	 * Ferme le message affiché et le retourne.
	 */
	protected String message() throws Exception
	{
		JOptionPane dialogue=attends(JOptionPane.class);
		edt(()->composants(dialogue,JButton.class).get(0).doClick());
		edt(()->{});
		return String.valueOf(dialogue.getMessage());
	}

	/**
	 * Répond à la fenêtre allContent et retourne le texte qu'elle montrait.
	 */
	protected String evalueContenu(String saisie) throws Exception
	{
		JTextArea texte=attends(JTextArea.class);
		Window fenetre=SwingUtilities.getWindowAncestor(texte);
		assertEquals("Evaluer le contenu du node",((JDialog)fenetre).getTitle());
		edt(()->
		{
			composants(fenetre,JTextField.class).get(0).setText(saisie);
			for (JButton b:composants(fenetre,JButton.class)) if ("Valider".equals(b.getText())) b.doClick();
		});
		return texte.getText();
	}

	/**
	 * Attend un dialogue ouvert qui contient un composant de ce type et retourne ce composant.
	 */
	protected static <T> T attends(Class<T> type) throws Exception
	{
		for (int essai=0;essai<200;essai++)
		{
			edt(()->{});
			for (Window w:Window.getWindows())
			{
				if (w instanceof JDialog && w.isShowing() && !composants(w,type).isEmpty()) return composants(w,type).get(0);
			}
			Thread.sleep(50);
		}
		throw new AssertionError("pas de dialogue");
	}

	/**
	 * Le texte que le panneau montre, sans les balises.
	 */
	protected static String affiche() throws Exception
	{
		affichageNode panneau=create.getTextNodeSelect();
		return panneau.getDocument().getText(0,panneau.getDocument().getLength());
	}
}
