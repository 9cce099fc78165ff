/*
 * Shows all the text of a node, descendants included, in a read-only area and asks for the points
 * stored as its evalAllContent attribute. Valider, or Enter through the default button, passes the
 * typed text to evalue, which stores, removes or keeps the attribute and redraws the shared panel
 * before the dialog is disposed.
 */
package fenetres;

import cXML.node;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Montre tout le texte du node et demande les points de evalAllContent.
 */
public class allContent extends JDialog
{
	private static final long serialVersionUID = 1L;

	public allContent(node nod,affichageNode affichage,boolean modal)
	{
		super((Frame)null,"Evaluer le contenu du node",modal);
		JTextArea texte=new JTextArea(nod.getTexte(true),12,50);
		texte.setEditable(false);
		texte.setLineWrap(true);
		texte.setWrapStyleWord(true);

		// La valeur déjà enregistrée, sinon 0, est proposée.
		String point=nod.getAttributs().get("evalAllContent");
		JTextField saisie=new JTextField(point!=null ? point : "0",5);
		JButton valider=new JButton("Valider");
		valider.addActionListener(e->
		{
			evalue(nod,affichage,saisie.getText());
			dispose();
		});

		JPanel bas=new JPanel();
		bas.add(new JLabel("Quel est le nombre de point?"));
		bas.add(saisie);
		bas.add(valider);
		add(new JScrollPane(texte),BorderLayout.CENTER);
		add(bas,BorderLayout.SOUTH);
		getRootPane().setDefaultButton(valider);
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Les règles des actions Oui : un entier positif est enregistré, zéro ou un négatif supprime
	 * l'attribut, un autre texte ne change rien.
	 */
	private void evalue(node nod,affichageNode affichage,String saisie)
	{
		if (!saisie.isBlank())
		{
			try
			{
				// Integer.valueOf accepts a sign but no surrounding spaces, so " 4" goes to the
				// catch just like "abc" and leaves the attribute as it was.
				int point=Integer.valueOf(saisie);
				if (point<=0)
				{
					nod.supprimeAttribut("evalAllContent");
					// Only the last setText is kept as the panel's pending message, so the refresh
					// at the end shows this error heading above the node.
					affichage.setText(baliseStyle.balise());
					affichage.setText("<h2>Erreur la valeur doit être un nombre entier POSITIF SUPÉRIEUR à zéro.<br>Cependant,l'attribut <b>evalAllContent</b> a été supprimé.</h2>");
				}
				else nod.getAttributs().put("evalAllContent",String.valueOf(point));
			}
			catch (Exception e)
			{
				affichage.setText(baliseStyle.balise());
				affichage.setText("<h2>Erreur la valeur doit être un <b>nombre entier</b>.<br>L'attribut n'a pas été modifiée.</h2>");
			}
		}
		// Runs after every branch, blank input included, so the panel shows the node's current
		// attributes and uses up the pending message.
		affichage.refreshAffichage(nod);
	}
}
