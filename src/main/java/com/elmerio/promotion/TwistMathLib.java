package com.elmerio.promotion;

/*
 * 
 * In order to make Trigonometric functions workable in MIDP/CLDC
 * We make use of lookup tables to calculate sine & cosine
 * 
 */
public class TwistMathLib
{
	
	/* sin/cos tables are scaled by 1000 in steps of 10 degrees, starting at 10 degrees */
	// Sine table
		private static int  sineTable[] = {
		173,  342,  500,  642,  766,  866,  939,  984, 1000,  984,  939,  866,
		766,  642,  500,  342,  173,    0, -174, -343, -500, -643, -767, -867,
	   -940, -985,-1000, -985, -940, -867, -767, -643, -500, -343, -174,   -1,
		173,  342,
	};
	
	// Cosine table
		private static int cosineTable[] = {
		984,  939,  866,  766,  642,  500,  342,  173,    0, -174,
	   -343, -500, -643, -767, -867, -940, -985,-1000, -985, -940,
	   -867, -767, -643, -500, -343, -174,   -1,  173,  342,  500,
		642,  766,  866,  939,  984, 1000,  984,  939
	};
	

	/*
	 *  We create a sin/cos approximation based on linear interpolation
	 *  between two neighbouring table entries.
	 *  Most error checking omitted.
	 */
	
	public static int sin(int a)
	{
		int index, f, sin;
		
		// The table index is a / 10, and the next entry is read too, so a must keep a / 10 within
		// 0..36 (a from 0 to 369). For example, a = 95 gives index 9 and f = 5, so 984 + (939 -
		// 984) * 5 / 10 = 962.
		index = a / 10;
		f = a % 10;
		
		// The table was generated *1000
		sin = sineTable[ index ] + ((sineTable[ index + 1 ] - sineTable[ index ]) * f / 10);
		return sin;
	} // sin
  
	public static int cos(int a)
	{
		int index, f, cos;
		
		// Same indexing as sin: the entry at a / 10 is read together with the next one, so a / 10
		// must stay within 0..36 for this 38-entry table.
		index = a / 10;
		f = a % 10;
		
		// The result is scaled by 1000. Integer division truncates the interpolated step toward
		// zero.
		cos = cosineTable[ index ] + ((cosineTable[ index + 1 ] - cosineTable[ index ]) * f / 10);
		return cos;
	} // cos
	
	public static int abs(int a)
	{
		return a < 0 ? -a : a;
	} // abs
	
} // TwistMathLib
