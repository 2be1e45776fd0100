package register_service;

import clojure.lang.*;

public final class handler$resource_url extends AFunction {
static final Var const__0 = RT.var("register-service.handler", "resource-path");

public Object invoke(Object server, Object port){
        return "http://" + server + ":" + port + const__0.getRawRoot();
}
}
