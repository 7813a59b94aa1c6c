// Stand-in for Gson's FieldAttributes: the code's exclusion strategy reads nothing from it.
package com.google.a;

public final class c_2 {
}
