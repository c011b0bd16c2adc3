<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/contacts" prefix="contacts" %>
<html><body>
<h2>Members</h2>
<contacts:getUserList id="list" community="${applicationScope.community}"
    index='<%= request.getParameter("index") %>' count='<%= request.getParameter("count") %>'
    sortField='<%= request.getParameter("sortField") %>' sortOrder='<%= request.getParameter("sortOrder") %>'>
<ol>
<% for (atg.repository.RepositoryItem member : list.getMembers()) { %>
  <li><%= member.getPropertyValue("login") %>: <%= member.getPropertyValue("firstName") %> <%= member.getPropertyValue("lastName") %></li>
<% } %>
</ol>
</contacts:getUserList>
<h2>Profile</h2>
<contacts:getUserProfile id="profile" login='<%= request.getParameter("login") %>'>
<% if (profile == null) { %>
<p>No login given.</p>
<% } else if (profile.getUser() == null) { %>
<p>No user has that login.</p>
<% } else { %>
<p><%= profile.getUser().getPropertyValue("firstName") %> <%= profile.getUser().getPropertyValue("lastName") %>, <%= profile.getUser().getPropertyValue("email") %></p>
<% } %>
</contacts:getUserProfile>
</body></html>
