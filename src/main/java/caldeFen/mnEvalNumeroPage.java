/*
 * Returns a newly built submenu each time it is called, so every caller gets its own instance to
 * attach.
 */
package caldeFen;

import action.actEvalNumeroPageNon;
import action.actEvalNumeroPageOui;

import fenetres.create;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class mnEvalNumeroPage {

    public static JMenu menu (){
        JMenu mnEvalNumeroPage = new JMenu("Evaluer la pagination (num. de la page)");
        // The leading slash makes getResource search from the classpath root.
        mnEvalNumeroPage.setIcon(new ImageIcon(create.class.getResource("/resources/evalnumeropagemini.png")));
        mnEvalNumeroPage.add(new actEvalNumeroPageOui());
        mnEvalNumeroPage.add(new actEvalNumeroPageNon());
        return mnEvalNumeroPage;
    }
}
