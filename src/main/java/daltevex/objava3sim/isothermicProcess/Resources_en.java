/*
 * Bundle for the en language, taking every entry from the base Resources.
 */
package daltevex.objava3sim.isothermicProcess;

class Resources_en extends Resources { }
