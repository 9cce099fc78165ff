package fenetres;

import cXML.node;

import java.util.Map;

import javax.swing.JEditorPane;

/**
 * Le panneau HTML qui affiche le node choisi : son nom, ses attributs et son texte.
 */
public class affichageNode extends JEditorPane
{
	private static final long serialVersionUID = 1L;

	// Le dernier message écrit par setText, gardé au-dessus du node par le prochain affichage.
	private String message="";

	public affichageNode()
	{
		setContentType("text/html");
		setEditable(false);
	}

	@Override
	public void setText(String texte)
	{
		message=texte;
		super.setText(texte);
	}

	public void refreshAffichage(node nod)
	{
		StringBuilder html=new StringBuilder("<html><head>"+baliseStyle.balise()+"</head><body>"+message);
		html.append("<h1>"+echappe(nod.getNomElt())+"</h1><table>");
		for (Map.Entry<String,String> a:nod.getAttributs().entrySet())
		{
			html.append("<tr><th>"+echappe(a.getKey())+"</th><td>"+echappe(a.getValue())+"</td></tr>");
		}
		html.append("</table><p>"+echappe(nod.getTexte(false))+"</p></body></html>");
		super.setText(html.toString());
		message="";
	}

	private static String echappe(String texte)
	{
		return texte.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;");
	}
}
