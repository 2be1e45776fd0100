/*
 * Strips the election znode prefix and its slash from a full path. For example, "/x" with
 * "/x/n-0000000001" gives "n-0000000001".
 */
package register_service;

import clojure.lang.*;

public final class leadership$node_from_path extends AFunction {
static final Var const__0 = RT.var("register-service.leadership", "election-znode");

public Object invoke(Object path){
        return ((String)path).substring(((String)const__0.getRawRoot()).length() + 1);
}
}
