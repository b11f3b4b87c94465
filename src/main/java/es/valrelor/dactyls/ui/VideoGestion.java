/*
 * Declares the empty class VideoGestion, with no fields or methods.
 */
package es.valrelor.dactyls.ui;

public class VideoGestion {
}
