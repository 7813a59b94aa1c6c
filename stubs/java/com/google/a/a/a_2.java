// Stand-in for Gson's @Expose: a marker; as with the real one it counts only for a builder that
// excludes unexposed fields, which the code never asks for.
package com.google.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {
}
