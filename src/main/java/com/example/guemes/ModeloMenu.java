/*
 * Plain holder for one quiz line: item is the key that ties answers to their question, preg is the
 * text shown, and verdad is compared with "V" to mark the right answer.
 */
package com.example.guemes;

public class ModeloMenu {
    private String item,preg,verdad;

    public ModeloMenu() {
    }

    public ModeloMenu(String item, String preg, String verdad) {
        this.item = item;
        this.preg = preg;
        this.verdad = verdad;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getPreg() {
        return preg;
    }

    public void setPreg(String preg) {
        this.preg = preg;
    }

    public String getVerdad() {
        return verdad;
    }

    public void setVerdad(String verdad) {
        this.verdad = verdad;
    }
}
