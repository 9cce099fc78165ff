/*
 * Clicks each entry of the Evaluer menu on the example node it concerns and checks the attribute
 * it writes, removes or leaves. ouiPuisNon and oui drive the Oui dialog and the Non entry through
 * fenetreOuverte; a null return means Non removed the attribute, "0" that it wrote zero instead.
 * Other tests cover points passed from a page or structurepage to the nodes below, zero,
 * non-integer and cancelled answers, and refusals on tab stops.
 */
package fenetres;

import action.*;

import cXML.node;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Chaque entrée du menu Evaluer, sur le node de l'exemple auquel elle s'applique.
 */
public class evaluerTest extends fenetreOuverte
{
	/**
	 * Paths of element names starting below the root; elsewhere "page#1" selects the second page
	 * and "style:tab-stop#1" the second tab stop under it.
	 */
	private static final String[] P={"structurepage","page","text:p"};
	private static final String[] PAGE={"structurepage","page"};
	private static final String[] TAB={"structurepage","page","style:tab-stop"};

	/**
	 * Oui avec 3 points, puis Non ; retourne ce que Non laisse, que le panneau doit montrer.
	 */
	private String ouiPuisNon(String attribut,Class<?> oui,Class<?> non,String... chemin) throws Exception
	{
		node nod=selectionne(chemin);
		clique(oui);
		repond("3");
		// Oui with 3 must store exactly "3", and the refreshed panel must list the attribute.
		assertEquals("3",nod.getAttributs().get(attribut));
		assertTrue(affiche().contains(attribut));
		cliqueNon(non);
		// Whatever Non does, the panel must agree with the node: the attribute is shown exactly
		// when it is still present.
		assertEquals(nod.getAttributs().containsKey(attribut),affiche().contains(attribut));
		// null when Non removed the attribute, "0" when it wrote zero; each test asserts which.
		return nod.getAttributs().get(attribut);
	}

	private String oui(String attribut,Class<?> oui,String saisie,String... chemin) throws Exception
	{
		node nod=selectionne(chemin);
		clique(oui);
		// A null answer makes repond click the second button, cancelling the dialog.
		repond(saisie);
		return nod.getAttributs().get(attribut);
	}

	@Test
	public void shiftAOuvreLeContenu() throws Exception
	{
		node p=selectionne(P);
		edt(()->
		{
			JTree arbre=composants(fenetre().getContentPane(),JTree.class).get(0);
			// The test expects Shift+A pressed in the tree to open the content dialog for the
			// selected node, like the actAllContent entry.
			arbre.dispatchEvent(new KeyEvent(arbre,KeyEvent.KEY_PRESSED,System.currentTimeMillis(),InputEvent.SHIFT_DOWN_MASK,KeyEvent.VK_A,'A'));
		});
		evalueContenu("5");
		assertEquals("5",p.getAttributs().get("evalAllContent"));
	}

	@Test
	public void presenceDuNode() throws Exception
	{
		assertNull(ouiPuisNon("evalNameNode",actEvalNameNodeOui.class,actEvalNameNodeNon.class,P));
	}

	@Test
	public void placement() throws Exception
	{
		// Placement, like first and last child below, keeps the attribute as "0" after Non rather
		// than removing it.
		assertEquals("0",ouiPuisNon("evalPlacement",actEvalPlacementParagrapheOui.class,actEvalPlacementParagrapheNon.class,P));
	}

	@Test
	public void premierEnfant() throws Exception
	{
		assertEquals("0",ouiPuisNon("evalFirstChild",actEvalFirstChildTrue.class,actEvalFirstChildFalse.class,"structurepage","page","text:h"));
	}

	@Test
	public void dernierEnfant() throws Exception
	{
		assertEquals("0",ouiPuisNon("evalLastChild",actEvalLastChildTrue.class,actEvalLastChildFalse.class,P));
	}

	@Test
	public void formatageDirect() throws Exception
	{
		// The span inside the first paragraph.
		assertNull(ouiPuisNon("evalFormatageDirect",actEvalFormatageDirectOui.class,actEvalFormatageDirectNon.class,"structurepage","page","text:p","text:span"));
	}

	@Test
	public void formatageDirectDesNodesDeLaPage() throws Exception
	{
		// Applied on a page, the page itself gets nothing, while its heading and paragraph get the
		// points and the tab stop does not.
		assertNull(oui("evalFormatageDirect",actEvalFormatageDirectTousLesNodesTrue.class,"2",PAGE));
		assertEquals("2",selectionne("structurepage","page","text:h").getAttributs().get("evalFormatageDirect"));
		assertEquals("2",selectionne(P).getAttributs().get("evalFormatageDirect"));
		assertNull(selectionne(TAB).getAttributs().get("evalFormatageDirect"));
		// Zéro retire les points des nodes de la page.
		oui("evalFormatageDirect",actEvalFormatageDirectTousLesNodesTrue.class,"0",PAGE);
		assertNull(selectionne(P).getAttributs().get("evalFormatageDirect"));
	}

	@Test
	public void sautPageColonne() throws Exception
	{
		// The paragraph of the second page.
		assertNull(ouiPuisNon("evalSautPageColonne",actEvalSautPageColonneOui.class,actEvalSautPageColonneNon.class,"structurepage","page#1","text:p"));
	}

	@Test
	public void tabAlignementGauche() throws Exception
	{
		assertNull(ouiPuisNon("evalTABAlignementAGauche",actEvalTabAlignementGaucheOui.class,actEvalTabAlignementGaucheNon.class,TAB));
	}

	@Test
	public void tabRemplissageParDefaut() throws Exception
	{
		assertNull(ouiPuisNon("evalTABStyleLeaderDefault",actEvalTabDefautStyleLeaderOui.class,actEvalTabDefautStyleLeaderNon.class,TAB));
	}

	@Test
	public void nomDuStyleDeLaPage() throws Exception
	{
		assertNull(ouiPuisNon("evalNamePage",actEvalNamePageOui.class,actEvalNamePageNon.class,PAGE));
	}

	@Test
	public void numeroDePage() throws Exception
	{
		assertNull(ouiPuisNon("evalNumeroPage",actEvalNumeroPageOui.class,actEvalNumeroPageNon.class,PAGE));
	}

	@Test
	public void numeroAbsolueDeLaPage() throws Exception
	{
		assertNull(ouiPuisNon("evalNumeroAbsoluePage",actEvalNumeroAbsoluePageOui.class,actEvalNumeroAbsoluePageNon.class,PAGE));
	}

	@Test
	public void ancrageAuNumeroAbsolue() throws Exception
	{
		assertNull(ouiPuisNon("evalAncrageNumeroAbsoluePage",actEvalAncrageNumeroAbsoluePageOui.class,actEvalAncrageNumeroAbsoluePageNon.class,P));
	}

	@Test
	public void pasDeParagrapheVide() throws Exception
	{
		assertNull(ouiPuisNon("evalPasParagrapheVide",actEvalPasParagrapheVideOui.class,actEvalPasParagrapheVideNon.class,PAGE));
	}

	@Test
	public void pasDeParagrapheVideDansToutesLesPages() throws Exception
	{
		// On structurepage the points go to both pages below, and structurepage itself gets no
		// attribute.
		assertNull(oui("evalPasParagrapheVide",actEvalPasParagrapheVideToutesLesPagesOui.class,"2","structurepage"));
		assertEquals("2",selectionne(PAGE).getAttributs().get("evalPasParagrapheVide"));
		assertEquals("2",selectionne("structurepage","page#1").getAttributs().get("evalPasParagrapheVide"));
	}

	@Test
	public void enteteActive() throws Exception
	{
		assertNull(ouiPuisNon("evalEnteteActive",actEvalEnteteActive.class,actEvalEnteteActiveNon.class,PAGE));
	}

	@Test
	public void entetePasActive() throws Exception
	{
		assertNull(ouiPuisNon("evalEntetePasActive",actEvalEntetePasActive.class,actEvalEntetePasActiveNon.class,PAGE));
	}

	@Test
	public void piedDePageActive() throws Exception
	{
		assertNull(ouiPuisNon("evalPiedPageActive",actEvalPiedPageActive.class,actEvalPiedPageActiveNon.class,PAGE));
	}

	@Test
	public void piedDePagePasActive() throws Exception
	{
		assertNull(ouiPuisNon("evalPiedPagePasActive",actEvalPiedPagePasActive.class,actEvalPiedPagePasActiveNon.class,PAGE));
	}

	@Test
	public void premierAuteur() throws Exception
	{
		// A direct child of the root; the points are stored on that node itself.
		assertEquals("3",oui("evalNameInitialCreator",actEvalInitialCreator.class,"3","meta:initial-creator"));
	}

	@Test
	public void nomDeLaSequence() throws Exception
	{
		assertEquals("3",oui("evalNameSequence",actEvalNameSequenceOui.class,"3","text:sequence-decl"));
	}

	@Test
	public void zeroSupprimeEtPrevient() throws Exception
	{
		oui("evalNameNode",actEvalNameNodeOui.class,"3",P);
		// Zero removes the earlier 3 and the panel warns that the value must be positive.
		assertNull(oui("evalNameNode",actEvalNameNodeOui.class,"0",P));
		assertTrue(affiche().contains("POSITIF"));
		// Le pied de page écrit 0 au lieu de supprimer.
		assertEquals("0",oui("evalPiedPageActive",actEvalPiedPageActive.class,"0",PAGE));
		assertTrue(affiche().contains("evalPiedPageActive=0"));
	}

	@Test
	public void texteNonEntierNeChangeRien() throws Exception
	{
		oui("evalNameNode",actEvalNameNodeOui.class,"3",P);
		// "abc" leaves the earlier 3 and shows the integer error.
		assertEquals("3",oui("evalNameNode",actEvalNameNodeOui.class,"abc",P));
		assertTrue(affiche().contains("nombre entier"));
	}

	@Test
	public void annulerNeChangeRien() throws Exception
	{
		oui("evalNameNode",actEvalNameNodeOui.class,"3",P);
		// Cancelling the dialog leaves the earlier 3.
		assertEquals("3",oui("evalNameNode",actEvalNameNodeOui.class,null,P));
	}

	@Test
	public void structurepagePasseLesPointsASesPages() throws Exception
	{
		String[] attributs={"evalNamePage","evalNumeroPage","evalNumeroAbsoluePage"};
		oui(attributs[0],actEvalNamePageOui.class,"2","structurepage");
		oui(attributs[1],actEvalNumeroPageOui.class,"2","structurepage");
		oui(attributs[2],actEvalNumeroAbsoluePageOui.class,"2","structurepage");
		for (String page:new String[] {"page","page#1"})
		{
			for (String attribut:attributs) assertEquals("2",selectionne("structurepage",page).getAttributs().get(attribut));
		}
		selectionne("structurepage");
		// Non on structurepage also removes evalNumeroPage from its pages, checked here on the
		// second one.
		cliqueNon(actEvalNumeroPageNon.class);
		assertNull(selectionne("structurepage","page#1").getAttributs().get("evalNumeroPage"));
	}

	@Test
	public void pagePasseLePlacementASesParagraphes() throws Exception
	{
		assertNull(oui("evalPlacement",actEvalPlacementParagrapheOui.class,"2",PAGE));
		assertEquals("2",selectionne("structurepage","page","text:h").getAttributs().get("evalPlacement"));
		assertNull(selectionne(TAB).getAttributs().get("evalPlacement"));
		selectionne(PAGE);
		cliqueNon(actEvalPlacementParagrapheNon.class);
		// Non on a page writes "0" to its paragraph rather than removing the attribute.
		assertEquals("0",selectionne(P).getAttributs().get("evalPlacement"));
	}

	@Test
	public void enfantFauxSurUnNodeDePlacementSeulement() throws Exception
	{
		node page=selectionne(PAGE);
		// page is not among the placement element names, and the test expects Non to add neither
		// attribute to it.
		cliqueNon(actEvalFirstChildFalse.class);
		cliqueNon(actEvalLastChildFalse.class);
		assertFalse(page.getAttributs().containsKey("evalFirstChild"));
		assertFalse(page.getAttributs().containsKey("evalLastChild"));
	}

	@Test
	public void tabulationsRefusentUnAutreReglage() throws Exception
	{
		node droite=selectionne("structurepage","page#1","style:tab-stop");
		clique(actEvalTabAlignementGaucheOui.class);
		// The first tab stop of the second page has another alignment, so Oui shows a message
		// instead of asking for points; message closes it.
		assertTrue(message().contains("autre alignement"));
		node points=selectionne("structurepage","page#1","style:tab-stop#1");
		clique(actEvalTabDefautStyleLeaderOui.class);
		assertTrue(message().contains("remplissage"));
		// Neither refused tab stop receives an attribute.
		assertFalse(droite.getAttributs().containsKey("evalTABAlignementAGauche"));
		assertFalse(points.getAttributs().containsKey("evalTABStyleLeaderDefault"));
	}
}
