/*
 * Drives the main window through fenetreOuverte on a temporary copy of exemple/sujet.xml: saving,
 * reopening, the Ouvrir chooser, the element lists, the display panel and the content dialog.
 * Before asserting, tests wait for queued Swing events with an empty edt call.
 */
package fenetres;

import action.actAllContent;
import action.actEvalNameNodeOui;

import cXML.node;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import list.listeDesNodesAllContent;
import list.listeDesNodesAnalyseStyle;
import list.listeDesNodesEvalPlacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class createTest extends fenetreOuverte
{
	private static final String[] P={"structurepage","page","text:p"};

	private void enregistre() throws Exception
	{
		// Item 1 of menu 0 is Enregistrer; the click is queued, and the empty invokeAndWait
		// returns only after it has run, so the file is written when this helper returns.
		SwingUtilities.invokeLater(()->fenetre().getJMenuBar().getMenu(0).getItem(1).doClick());
		edt(()->{});
	}

	private static String corps(Path chemin) throws Exception
	{
		String texte=Files.readString(chemin);
		// Compares from the root tag onward, so differences in the XML declaration written by the
		// transformer do not count.
		return texte.substring(texte.indexOf("<fichier")).trim();
	}

	@Test
	public void enregistrerSansChangementRendLeMemeFichier() throws Exception
	{
		// Emptying the copy first means a match can only come from the save rewriting the whole
		// file from the parsed tree.
		Files.write(fichier.toPath(),new byte[0]);
		enregistre();
		assertEquals(corps(Paths.get("exemple/sujet.xml")),corps(fichier.toPath()));
	}

	@Test
	public void pointsEnregistresRetrouvesALaReouverture() throws Exception
	{
		selectionne(P);
		clique(actEvalNameNodeOui.class);
		repond("3");
		enregistre();
		// Restarting parses the file from disk again, so the attribute must survive the round trip
		// through enregistre and lire.
		demarre(fichier.getPath());
		assertEquals("3",selectionne(P).getAttributs().get("evalNameNode"));
	}

	@Test
	public void ouvrirChargeLeFichierChoisi() throws Exception
	{
		demarre();
		SwingUtilities.invokeLater(()->fenetre().getJMenuBar().getMenu(0).getItem(0).doClick());
		// approveSelection closes the chooser, so showOpenDialog returns APPROVE_OPTION and ouvre
		// runs on the chosen copy.
		JFileChooser choix=attends(JFileChooser.class);
		edt(()->
		{
			choix.setSelectedFile(fichier);
			choix.approveSelection();
		});
		edt(()->{});
		// ouvre selects row 0, the root element.
		assertEquals("fichier",create.getSelectNode().toString());
		assertTrue(affiche().contains("sujet.odt"));
	}

	@Test
	public void listesAcceptentLeursElementsSeulement()
	{
		assertTrue(listeDesNodesEvalPlacement.isPlacement(new node("table:table")));
		assertFalse(listeDesNodesEvalPlacement.isPlacement(new node("text:span")));
		assertTrue(listeDesNodesAnalyseStyle.isAnalyseStyle(new node("text:span")));
		assertFalse(listeDesNodesAnalyseStyle.isAnalyseStyle(new node("page")));
		assertTrue(listeDesNodesAllContent.isAllContent(new node("text:h")));
		assertFalse(listeDesNodesAllContent.isAllContent(new node("style:tab-stop")));
	}

	@Test
	public void affichageMontreLeNodeEtGardeLeMessage() throws Exception
	{
		node p=selectionne(P);
		assertTrue(affiche().contains("text:style-name"));
		assertTrue(affiche().contains("Text_body"));
		assertTrue(affiche().contains("Un document se met en forme"));
		edt(()->
		{
			create.getTextNodeSelect().setText("<h2>Erreur de test</h2>");
			create.getTextNodeSelect().refreshAffichage(p);
		});
		// The pending message is placed before the node's h1, so it appears above the attribute
		// values.
		assertTrue(affiche().indexOf("Erreur de test")<affiche().indexOf("Text_body"));
		assertTrue(affiche().indexOf("Erreur de test")>=0);
		selectionne("structurepage","page");
		// A later refresh starts from an empty message, since refreshAffichage clears it after
		// use.
		assertFalse(affiche().contains("Erreur de test"));
		assertTrue(affiche().contains("Standard"));
	}

	@Test
	public void contenuEnregistreLesPointsEtRefuseLeTexte() throws Exception
	{
		node p=selectionne(P);
		clique(actAllContent.class);
		assertEquals("Un document se met en forme avec des styles plutôt qu'à la main.",evalueContenu("4"));
		assertEquals("4",p.getAttributs().get("evalAllContent"));
		clique(actAllContent.class);
		// Not an integer: the earlier 4 stays and the panel shows the integer error.
		evalueContenu("abc");
		assertEquals("4",p.getAttributs().get("evalAllContent"));
		assertTrue(affiche().contains("nombre entier"));
	}
}
