/*
 * Holds one document index string paired with its directory string.
 */
package es.valrelor.dactyls.ui;

public class WebViewHistory {
    String docIndex, docDir;

    public WebViewHistory(String docIndex, String docDir) {
        this.docIndex = docIndex;
        this.docDir = docDir;
    }
}
