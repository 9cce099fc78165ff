package cXML;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Un élément du fichier XML : son nom, ses attributs et son contenu (textes et nodes enfants),
 * chacun dans l'ordre du document, pour que l'enregistrement les remette à leur place.
 */
public class node
{
	private String nomElt;
	private HashMap<String,String> attributs=new LinkedHashMap<String,String>();
	private ArrayList<node> nodes=new ArrayList<node>();
	// Les textes (String) et les nodes enfants mêlés, dans l'ordre du document.
	private ArrayList<Object> contenu=new ArrayList<Object>();

	public node(String nomElt)
	{
		this.nomElt=nomElt;
	}

	public String getNomElt()
	{
		return nomElt;
	}

	public HashMap<String,String> getAttributs()
	{
		return attributs;
	}

	public ArrayList<node> getNodes()
	{
		return nodes;
	}

	public void supprimeAttribut(String nom)
	{
		attributs.remove(nom);
	}

	/**
	 * Le texte propre du node ; avec descendants, aussi celui de ses descendants, dans l'ordre du
	 * document.
	 */
	public String getTexte(boolean descendants)
	{
		StringBuilder texte=new StringBuilder();
		for (Object morceau:contenu)
		{
			if (morceau instanceof String) texte.append(morceau);
			else if (descendants) texte.append(((node)morceau).getTexte(true));
		}
		return texte.toString();
	}

	@Override
	public String toString()
	{
		return nomElt;
	}

	/**
	 * Lit le fichier XML et retourne le node de l'élément racine.
	 */
	public static node lire(File fichier) throws Exception
	{
		ArrayList<node> pile=new ArrayList<node>();
		pile.add(new node(null));
		SAXParserFactory.newInstance().newSAXParser().parse(fichier,new DefaultHandler()
		{
			@Override
			public void startElement(String uri,String localName,String qName,Attributes attr)
			{
				node nod=new node(qName);
				for (int i=0;i<attr.getLength();i++) nod.attributs.put(attr.getQName(i),attr.getValue(i));
				node parent=pile.get(pile.size()-1);
				parent.nodes.add(nod);
				parent.contenu.add(nod);
				pile.add(nod);
			}

			@Override
			public void endElement(String uri,String localName,String qName)
			{
				pile.remove(pile.size()-1);
			}

			@Override
			public void characters(char[] ch,int start,int length)
			{
				// Un même texte peut arriver en plusieurs morceaux : on les recolle.
				ArrayList<Object> contenu=pile.get(pile.size()-1).contenu;
				int dernier=contenu.size()-1;
				String texte=new String(ch,start,length);
				if (dernier>=0 && contenu.get(dernier) instanceof String) contenu.set(dernier,contenu.get(dernier)+texte);
				else contenu.add(texte);
			}
		});
		return pile.get(0).nodes.get(0);
	}

	/**
	 * Ecrit ce node, racine du document, dans le fichier.
	 */
	public void enregistre(File fichier) throws Exception
	{
		try (OutputStream flux=new FileOutputStream(fichier))
		{
			TransformerHandler sortie=((SAXTransformerFactory)SAXTransformerFactory.newInstance()).newTransformerHandler();
			sortie.getTransformer().setOutputProperty(OutputKeys.ENCODING,"UTF-8");
			sortie.setResult(new StreamResult(flux));
			sortie.startDocument();
			ecrit(sortie);
			sortie.endDocument();
		}
	}

	private void ecrit(TransformerHandler sortie) throws SAXException
	{
		AttributesImpl attr=new AttributesImpl();
		for (Map.Entry<String,String> a:attributs.entrySet()) attr.addAttribute("","",a.getKey(),"CDATA",a.getValue());
		sortie.startElement("","",nomElt,attr);
		for (Object morceau:contenu)
		{
			if (morceau instanceof node) ((node)morceau).ecrit(sortie);
			else sortie.characters(((String)morceau).toCharArray(),0,((String)morceau).length());
		}
		sortie.endElement("","",nomElt);
	}
}
