/*
 * Bundle for the ru_RU locale that inherits every entry of the Russian bundle unchanged.
 */
package daltevex.objava3sim.isothermicProcess;

class Resources_ru_RU extends Resources_ru
{}
