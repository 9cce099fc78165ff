/*
 * Builds the main window: opening an XML file parses it into a node tree, mirrors that tree in a
 * Swing JTree, and each selection there redraws the HTML panel on the right with the chosen node.
 * The tree and the panel sit in static fields, so getSelectNode and getTextNodeSelect give other
 * classes the current selection and the panel to write to. The Evaluer menu gathers the evaluation
 * actions and submenus. Saving writes the in-memory root back to the file it was read from.
 */
package fenetres;

import action.actAllContent;
import action.actEvalAncrageNumeroAbsoluePageNon;
import action.actEvalAncrageNumeroAbsoluePageOui;
import action.actEvalEnteteActive;
import action.actEvalEnteteActiveNon;
import action.actEvalEntetePasActive;
import action.actEvalEntetePasActiveNon;
import action.actEvalFirstChildFalse;
import action.actEvalFirstChildTrue;
import action.actEvalFormatageDirectTousLesNodesTrue;
import action.actEvalInitialCreator;
import action.actEvalLastChildFalse;
import action.actEvalLastChildTrue;
import action.actEvalNameNodeNon;
import action.actEvalNameNodeOui;
import action.actEvalNamePageNon;
import action.actEvalNamePageOui;
import action.actEvalNameSequenceOui;
import action.actEvalNumeroAbsoluePageNon;
import action.actEvalNumeroAbsoluePageOui;
import action.actEvalNumeroPageNon;
import action.actEvalNumeroPageOui;
import action.actEvalPasParagrapheVideNon;
import action.actEvalPasParagrapheVideOui;
import action.actEvalPasParagrapheVideToutesLesPagesOui;
import action.actEvalPiedPageActive;
import action.actEvalPiedPageActiveNon;
import action.actEvalPiedPagePasActive;
import action.actEvalPiedPagePasActiveNon;
import action.actEvalPlacementParagrapheNon;
import action.actEvalPlacementParagrapheOui;
import action.actEvalSautPageColonneNon;
import action.actEvalSautPageColonneOui;
import action.actEvalTabAlignementGaucheNon;
import action.actEvalTabAlignementGaucheOui;
import action.actEvalTabDefautStyleLeaderNon;
import action.actEvalTabDefautStyleLeaderOui;

import caldeFen.mnAnalyseSpan;
import caldeFen.mnEvalNumeroPage;
import caldeFen.mnEvalTabAlignementGauche;
import caldeFen.mnEvalTabDefautStyleLeader;

import cXML.node;

import java.io.File;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * La fenêtre principale : l'arbre du fichier XML à gauche, le node choisi à droite.
 */
public class create extends JFrame
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static and assigned by the constructor, so after a restart the getters return the newest
	 * window's tree and panel; the test helpers rely on this.
	 */
	private static JTree tree;
	private static affichageNode textNodeSelect;

	/**
	 * Set only after a successful read; enregistre writes back to this file.
	 */
	private File fichier;
	private node racine;

	public create()
	{
		super("Préparer l'évaluation d'un document");
		// The cast selects the JTree(TreeModel) constructor; with no model the tree stays empty
		// until a file is opened.
		tree=new JTree((TreeModel)null);
		textNodeSelect=new affichageNode();
		tree.addTreeSelectionListener(e->
		{
			// Selection events also fire when the selection is cleared, hence the null check; the
			// user object is the node placed there by branche.
			if (getSelectNode()!=null) textNodeSelect.refreshAffichage((node)getSelectNode().getUserObject());
		});

		JMenu mnFichier=new JMenu("Fichier");
		JMenuItem ouvrir=new JMenuItem("Ouvrir");
		ouvrir.addActionListener(e->
		{
			JFileChooser choix=new JFileChooser(".");
			choix.setFileFilter(new FileNameExtensionFilter("Fichier XML","xml"));
			// Cancelling the chooser leaves the current document open.
			if (choix.showOpenDialog(this)==JFileChooser.APPROVE_OPTION) ouvre(choix.getSelectedFile());
		});
		JMenuItem enregistrer=new JMenuItem("Enregistrer");
		enregistrer.addActionListener(e->enregistre());
		mnFichier.add(ouvrir);
		mnFichier.add(enregistrer);
		JMenuBar barre=new JMenuBar();
		barre.add(mnFichier);
		barre.add(menuEvaluer());
		setJMenuBar(barre);

		JSplitPane split=new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,new JScrollPane(tree),new JScrollPane(textNodeSelect));
		// Gives the tree 300 pixels of the 1000-pixel-wide window.
		split.setDividerLocation(300);
		add(split);
		setSize(1000,700);
		setLocationRelativeTo(null);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	/**
	 * Lit le fichier, montre son arbre tout déplié et choisit la racine.
	 */
	private void ouvre(File f)
	{
		try
		{
			// racine is replaced only once lire returns, and fichier and the tree only after that,
			// so a file that fails to parse leaves the previous document, its file and its tree in
			// place and only shows the error dialog.
			racine=node.lire(f);
			fichier=f;
			tree.setModel(new DefaultTreeModel(branche(racine)));
			// getRowCount grows as rows expand and is re-read on each turn, so rows revealed by an
			// expansion are reached too and every level ends up open.
			for (int i=0;i<tree.getRowCount();i++) tree.expandRow(i);
			// Selecting row 0 fires the selection listener, so the panel immediately shows the
			// root node.
			tree.setSelectionRow(0);
			setTitle("Préparer l'évaluation d'un document - "+f.getName());
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this,"Impossible d'ouvrir le fichier "+f.getName()+".","Erreur",JOptionPane.ERROR_MESSAGE);
		}
	}

	private void enregistre()
	{
		try
		{
			// Before any file is opened racine is null; the resulting exception is caught here
			// like a write failure and shows the same error dialog.
			racine.enregistre(fichier);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this,"Impossible d'enregistrer le fichier.","Erreur",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Le menu de toutes les évaluations ; chacune s'applique au node choisi dans l'arbre.
	 */
	private static JMenu menuEvaluer()
	{
		JMenu mnEvaluer=new JMenu("Evaluer");
		// The only action placed directly in the menu; every other entry sits in a submenu, which
		// the test helpers search recursively by action class.
		mnEvaluer.add(new actAllContent());
		mnEvaluer.add(sousMenu("Evaluer la présence de ce node",new actEvalNameNodeOui(),new actEvalNameNodeNon()));
		mnEvaluer.add(sousMenu("Evaluer le placement du node",new actEvalPlacementParagrapheOui(),new actEvalPlacementParagrapheNon()));
		mnEvaluer.add(sousMenu("Evaluer si le node est le premier enfant",new actEvalFirstChildTrue(),new actEvalFirstChildFalse()));
		mnEvaluer.add(sousMenu("Evaluer si le node est le dernier enfant",new actEvalLastChildTrue(),new actEvalLastChildFalse()));
		mnEvaluer.add(mnAnalyseSpan.menu());
		mnEvaluer.add(sousMenu("Evaluer le formatage direct de tous les nodes de la page",new actEvalFormatageDirectTousLesNodesTrue()));
		mnEvaluer.add(sousMenu("Evaluer le saut de page ou de colonne",new actEvalSautPageColonneOui(),new actEvalSautPageColonneNon()));
		mnEvaluer.add(mnEvalTabAlignementGauche.menu());
		mnEvaluer.add(mnEvalTabDefautStyleLeader.menu());
		mnEvaluer.add(sousMenu("Evaluer le nom du style de la page",new actEvalNamePageOui(),new actEvalNamePageNon()));
		mnEvaluer.add(mnEvalNumeroPage.menu());
		mnEvaluer.add(sousMenu("Evaluer le numéro absolue de la page",new actEvalNumeroAbsoluePageOui(),new actEvalNumeroAbsoluePageNon()));
		mnEvaluer.add(sousMenu("Evaluer l'ancrage au numéro absolue de la page",new actEvalAncrageNumeroAbsoluePageOui(),new actEvalAncrageNumeroAbsoluePageNon()));
		mnEvaluer.add(sousMenu("Evaluer l'absence de paragraphe vide",new actEvalPasParagrapheVideOui(),new actEvalPasParagrapheVideNon()));
		mnEvaluer.add(sousMenu("Evaluer l'absence de paragraphe vide dans toutes les pages",new actEvalPasParagrapheVideToutesLesPagesOui()));
		mnEvaluer.add(sousMenu("Evaluer l'activation de l'en-tête",new actEvalEnteteActive(),new actEvalEnteteActiveNon()));
		mnEvaluer.add(sousMenu("Evaluer la non activation de l'en-tête",new actEvalEntetePasActive(),new actEvalEntetePasActiveNon()));
		mnEvaluer.add(sousMenu("Evaluer l'activation du pied de page",new actEvalPiedPageActive(),new actEvalPiedPageActiveNon()));
		mnEvaluer.add(sousMenu("Evaluer la non activation du pied de page",new actEvalPiedPagePasActive(),new actEvalPiedPagePasActiveNon()));
		mnEvaluer.add(sousMenu("Evaluer la présence du premier auteur (créateur)",new actEvalInitialCreator()));
		mnEvaluer.add(sousMenu("Evaluer le nom de la séquence",new actEvalNameSequenceOui()));
		return mnEvaluer;
	}

	/**
	 * Un sous-menu comme ceux de caldeFen : le titre, puis l'entrée Oui, puis l'entrée Non.
	 */
	private static JMenu sousMenu(String titre,Action... actions)
	{
		JMenu menu=new JMenu(titre);
		// Entries keep the order given, so a single action makes a one-entry submenu.
		for (Action action:actions) menu.add(action);
		return menu;
	}

	private static DefaultMutableTreeNode branche(node nod)
	{
		// The node is the user object, so the tree shows node.toString, the element name, and
		// listeners get the node back through getUserObject.
		DefaultMutableTreeNode branche=new DefaultMutableTreeNode(nod);
		// Recurses over element children only; the texts held in a node's content get no tree row.
		for (node enfant:nod.getNodes()) branche.add(branche(enfant));
		return branche;
	}

	public static DefaultMutableTreeNode getSelectNode()
	{
		// Null when nothing is selected; otherwise the DefaultMutableTreeNode built by branche.
		return (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
	}

	public static affichageNode getTextNodeSelect()
	{
		return textNodeSelect;
	}

	public static void main(String[] args)
	{
		// Builds and shows the window on the event dispatch thread; a path given as the first
		// argument is opened once the window is visible.
		SwingUtilities.invokeLater(()->
		{
			create fenetre=new create();
			fenetre.setVisible(true);
			if (args.length>0) fenetre.ouvre(new File(args[0]));
		});
	}
}
