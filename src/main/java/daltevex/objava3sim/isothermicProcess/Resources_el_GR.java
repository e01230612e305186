/*
 * Bundle for the el_GR locale, taking every entry from Resources_el.
 */
package daltevex.objava3sim.isothermicProcess;

class Resources_el_GR extends Resources_el { }
