/*
 * Bundle for the en_US locale, taking every entry from the base Resources.
 */
package daltevex.objava3sim.isothermicProcess;

class Resources_en_US extends Resources { }
