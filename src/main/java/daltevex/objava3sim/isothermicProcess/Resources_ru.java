/*
 * Supplies Russian display strings for the isothermal-process view. Each key maps to formula
 * markup that sets colour, italic or plain style and spacing (\: or \,), with Russian unit names
 * for kilopascals, cubic decimetres and joules.
 */
package daltevex.objava3sim.isothermicProcess;

import java.util.ListResourceBundle;

public class Resources_ru extends ListResourceBundle 
{
    @Override	
    public Object[][] getContents() 
    {
				// ListResourceBundle reads this array to build its key lookup, so every key must
				// be unique; the shared static array itself is returned.
				return contents;
    }
		
		static final Object[][] contents = {
		  { "Temperature is constant label" , "\\color{white}{\\italic{ { T \\: = \\: \\plain{const} }}}" },
			{ "Temperature equals", "\\color{black}{ \\italic{ T \\: =\\: }}" },
			{ "Kelvins", "\\color{black}{ { \u041a }}"},
			{ "Pascals postfix", "\\color{black}{ \\plain{  {  \\: кПа }}}" },
			{ "Litres postfix", " \\color{black}{ \\plain{  { \\: дм^{ { {3}}} }}}" },
			{ "Joules postfix", " \\color{black}{ \\plain{  { \\, Дж }}}" },
			{ "P prefix", "\\color{black}{ \\italic{  { p \\: = \\, }}}" },
			{ "V prefix", "\\color{black}{ \\italic{  { V \\: = \\, }}}" },
			{ "Pressure Scale Label", "\\color{black}{  {\\italic{p},\\: кПа }}" },
			{ "Volume Scale Label", "\\color{black}{  {\\italic{V}, \\: дм^{ { {3}}} }}" },
			{ "Delta Q label", "\\color{black}{  \\italic{ Q }}" },
			{ "Double W label", "\\color{black}{ \\italic { A }}" },
			{ "Delta U label", "\\color{black}{  \\italic{ \\plain{\\Delta} U }}" } 
			
    };
};
